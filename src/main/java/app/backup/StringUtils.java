package app.backup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Shell helpers for the system tools that need root: running commands through su, enabling and
 * disabling packages, remounting /system and unpacking archives onto it. Root commands go through
 * the device's su, or the shell that the setting root.shell names (a path); whether it is present
 * is looked up once, when the class is first used.
 */
public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();
    public static final StringUtils instance = INSTANCE;

    /** The shell that runs root commands as "SHELL -c COMMAND". */
    static final String ROOT_SHELL = System.getProperty("root.shell", "su");

    /** Root access as found on this device. */
    public static AccessState accessState = findSu() ? AccessState.AVAILABLE : AccessState.UNAVAILABLE;
    /** Same as accessState, read by the install screens. */
    public static AccessState rootStatus = accessState;

    /** The longest a single command may run before it counts as failed. */
    private static final long COMMAND_TIMEOUT_SECONDS = 120;

    private StringUtils() {
    }

    /** Looks up root access again (the onboarding does, off the main thread). */
    public static void prepare() {
        accessState = rootStatus = findSu() ? AccessState.AVAILABLE : AccessState.UNAVAILABLE;
    }

    private static boolean findSu() {
        if (ROOT_SHELL.contains("/")) {
            return new File(ROOT_SHELL).canExecute();
        }
        String path = System.getenv("PATH");
        String dirs = (path == null ? "" : path) + ":/system/bin:/system/xbin:/sbin:/su/bin";
        for (String dir : dirs.split(":")) {
            if (!dir.isEmpty() && new File(dir, ROOT_SHELL).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one shell command line, through su when asRoot is set, and answers whether it exited
     * with status 0.
     */
    public static boolean runShell(String command, boolean asRoot) {
        if (asRoot && accessState != AccessState.AVAILABLE) {
            return false;
        }
        ProcessBuilder builder = asRoot
                ? new ProcessBuilder(ROOT_SHELL, "-c", command)
                : new ProcessBuilder("sh", "-c", command);
        builder.redirectErrorStream(true);
        Process process = null;
        try {
            process = builder.start();
            process.getOutputStream().close();
            // The output is drained on its own thread so a chatty command cannot block on a full pipe.
            final InputStream output = process.getInputStream();
            Thread drain = new Thread(() -> {
                byte[] sink = new byte[4096];
                try {
                    while (output.read(sink) != -1) {
                        // discarded
                    }
                } catch (IOException ignored) {
                    // the process was stopped
                }
            });
            drain.setDaemon(true);
            drain.start();
            if (!process.waitFor(COMMAND_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                return false;
            }
            return process.exitValue() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /** Same as {@link #runShell(String, boolean)}. */
    public static boolean runCommand(String command, boolean asRoot) {
        return runShell(command, asRoot);
    }

    private static String quote(String arg) {
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    /** Enables a package for the current user. */
    public static boolean enablePackage(String packageName, boolean asRoot) {
        return runShell("pm enable " + quote(packageName), asRoot);
    }

    /** Disables a package for the current user, as "disable" in the app settings does. */
    public static boolean disablePackage(String packageName, boolean asRoot) {
        return runShell("pm disable-user --user 0 " + quote(packageName), asRoot);
    }

    /** Puts a package in the state wanted (enabled or disabled for the current user), as root. */
    public static boolean processPackage(String packageName, boolean enable) {
        return enable ? enablePackage(packageName, true) : disablePackage(packageName, true);
    }

    /** Whether a package is in the state wanted (enabled or disabled), as the package manager lists it. */
    public static boolean verifyPackage(String packageName, boolean enabled) {
        return runShell("pm list packages " + (enabled ? "-e" : "-d") + " | grep -qx " + quote("package:" + packageName), true);
    }

    /** Remounts the system partition read-only, or read-write when readOnly is false. */
    public final boolean remount(boolean readOnly) {
        String mode = readOnly ? "ro" : "rw";
        return runShell("mount -o " + mode + ",remount /system || mount -o " + mode + ",remount /", true);
    }

    /** Unpacks a tar archive (gzip-compressed when gzipped is set) onto the root file system. */
    public static boolean extractArchive(String archivePath, boolean gzipped) {
        return runShell("tar -x" + (gzipped ? "z" : "") + "f " + quote(archivePath) + " -C /", true);
    }
}
