package i;

/** Shortened name of okhttp3's Protocol; OkHttpClient.Builder hands each on by its name. */
public enum Protocol {
    HTTP_1_0, HTTP_1_1, SPDY_3, HTTP_2, H2_PRIOR_KNOWLEDGE, QUIC
}
