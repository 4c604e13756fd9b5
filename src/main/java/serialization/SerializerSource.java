package serialization;

/**
 * Reads and writes one value type; descriptor() describes the structure of its encoded form.
 */
public interface SerializerSource {

    Object read(J5.b_2 input);

    I5.g_2 descriptor();

    void write(Y5.d_2 output, Object value);
}
