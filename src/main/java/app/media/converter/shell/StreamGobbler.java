/*
 * A thread that reads a stream line by line until it ends and passes each line on when the
 * subclass implements LineListener. An IOException ends the reading quietly, and the reader is
 * closed afterwards either way.
 */
package app.media.converter.shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

class StreamGobbler extends Thread {

    private BufferedReader reader = null;
    private List<String> lines = null;
    private LineListener listener = null;

    public StreamGobbler(String name, InputStream is) {
        reader = new BufferedReader(new InputStreamReader(is));
        if (this instanceof LineListener) {
            listener = (LineListener) this;
        }
    }

    @Override
    public void run() {
        try {
            String line;
            // readLine returns null once the process closes the stream. That ends this thread, so
            // the join in runProcess returns.
            while ((line = reader.readLine()) != null) {
                if (lines != null) {
                    lines.add(line);
                }

                if (listener != null) {
                    listener.onLine(line);
                }
            }
        } catch (IOException e) {
            // do nothing
        }
        try {
            reader.close();
        } catch (IOException e) {
            // do nothing
        }
    }

    public interface LineListener {
        void onLine(String line);
    }
}
