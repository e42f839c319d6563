#!/usr/bin/env bash
# Stand-in for the installer's download servers, on 127.0.0.1. Usage: bash stubs/download-server.sh [port]
set -e
cd "$(dirname "$0")/.."
port=${1:-8765} dir=target/mirror
rm -rf "$dir" && mkdir -p "$dir/net/fabricmc/fabric-installer/1.0.0" "$dir/data/yDe2kPBC"
javac -d "$dir/classes" stubs/installer/FabricInstaller.java
jar cfe "$dir/net/fabricmc/fabric-installer/1.0.0/fabric-installer-1.0.0.jar" FabricInstaller -C "$dir/classes" .
for p in data/P7dR8mSH/versions/YblXfKtI/fabric-api-0.91.0+1.20.1.jar data/8BmcQJ2H/versions/KImFOI2k/geckolib-fabric-1.20.1-4.4.2.jar \
        data/kkmrDlKT/versions/rfFkiSDR/TerraBlender-fabric-1.20.1-3.0.1.4.jar api/v1/download-latest-installer/java-universal; do
    mkdir -p "$dir/$(dirname "$p")" && echo "placeholder for $p" > "$dir/$p"
done
cp src/main/resources/assets/ztrolixlibs/textures/item/nordelio_libs_icon.png "$dir/data/yDe2kPBC/61a3befb768e8e72a659f1f2548694994e6185f8.png"
exec python3 -m http.server "$port" --bind 127.0.0.1 --directory "$dir"
