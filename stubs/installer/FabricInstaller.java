// Stand-in for the Fabric installer: prints what it would install, and installs nothing.
public class FabricInstaller {
    public static void main(String[] args) {
        if (args.length != 5 || !args[0].equals("client") || !args[1].equals("-mcversion") || !args[3].equals("-loader")) {
            System.out.println("Usage: client -mcversion <version> -loader <version>");
            System.exit(2);
        }
        System.out.println("Would install Fabric Loader " + args[4] + " for the Minecraft " + args[2] + " client");
    }
}
