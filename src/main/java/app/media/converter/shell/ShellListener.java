/*
 * No-op shell callbacks; subclasses override only those they need.
 */
package app.media.converter.shell;

public class ShellListener {
    public void onExit(int result) {}
    public void onStart(Process proces) {}
    public void onOutput(String line) {}
}
