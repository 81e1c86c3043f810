package app.audio.trim;

/**
 * Makes the parser of one audio format and names the file extensions it reads.
 */
public interface AudioFormatFactory {
    /**
     * The parser for this factory's format; call scan on it before reading its values.
     */
    AudioFile create();

    String[] getExtensions();
}
