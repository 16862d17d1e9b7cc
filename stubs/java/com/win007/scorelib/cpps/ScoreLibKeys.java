// Stand-in for the native score library (com.win007.scorelib.cpps, not served): the keys of the
// stand-in, its own, made for this project. The stand-in HTTP server reads the same values from
// this file: the DES key (Encrypt.encrypt/decrypt and DesCrypto), the HMAC-SHA256 key of
// Encrypt.sign, the app RSA pair (the app encrypts with the public key, the server decrypts with
// the private one) and the DNS RSA pair (the server signs the domain config with the private
// key, the app checks it with the public one). Keys are Base64: X.509 public, PKCS#8 private.
package com.win007.scorelib.cpps;

public final class ScoreLibKeys {

    /** DES key (8 ASCII characters). */
    public static final String DES_KEY = "Vl9FEaRC";

    /** HMAC-SHA256 key of the request signatures. */
    public static final String SIGN_KEY = "ogVzhrXvnAcOqVPPsL0I8r0LDMjvL2RPz6htyacqTd0=";

    public static final String APP_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArlXgXECfCYrMJnC7pPwU8eD3LaxRcd+Be7hPFQ83kBd+"
            + "MEHZD7qZg4v6E1nAbk6haFJb3hSvNNgXtCp+mquQZ6MxLGs1EU4b6VIcMtPUZc71tDY5/6sQpgImn1u1sv80lKr9"
            + "DWF8EGM7aAL+tOA4hAsyYnkq0afgJsZjj9aWt15CGD+4poxm3BBi7jzov2KsJkytsznJwGbzrASxCsUiUs8RFwDN"
            + "621QqdC0Vfj9CLZ92yBlrKwcCIpBxWD3JMm5oVq/Jx7bLK7/pG32w+PW9H5CxmQOURRy1H6dt2b31WvBhJFJvT/i"
            + "MTPC8CBsArBUxKle5uU+MhB1iBm+9TxwVwIDAQAB";

    public static final String APP_PRIVATE_KEY = "MIIEvwIBADANBgkqhkiG9w0BAQEFAASCBKkwggSlAgEAAoIBAQCuVeBcQJ8JiswmcLuk/BTx4PctrFFx34F7uE8V"
            + "DzeQF34wQdkPupmDi/oTWcBuTqFoUlveFK802Be0Kn6aq5BnozEsazURThvpUhwy09RlzvW0Njn/qxCmAiafW7Wy"
            + "/zSUqv0NYXwQYztoAv604DiECzJieSrRp+AmxmOP1pa3XkIYP7imjGbcEGLuPOi/YqwmTK2zOcnAZvOsBLEKxSJS"
            + "zxEXAM3rbVCp0LRV+P0Itn3bIGWsrBwIikHFYPckybmhWr8nHtssrv+kbfbD49b0fkLGZA5RFHLUfp23ZvfVa8GE"
            + "kUm9P+IxM8LwIGwCsFTEqV7m5T4yEHWIGb71PHBXAgMBAAECggEASI6dTkfm6QXHachJkKUJ4pGKzouFaitnrKJM"
            + "56rpqSLd9h+xw4YaFlHPxvX3zPEU5GJCse9R7GBznRyCjMUS2M9my+HiuE0V+Mmfyte28phsUpCvGuWLjEwg3vpA"
            + "aTsmGyn/H+6OwBNMykFU2NrpKquuUKW1WITSGdE/5sGdALuci4P+3qSP8AGvWaAPHa7ZyP5wE7eI0CWhTRLgLxQB"
            + "BSumRJgf0/Snzwigd1zFz2q+zBLSB11D9xUBL527ztE1trAOHWzTrZLBFDf0+QXb7zXMXFyC3wEqTGhCKFQyDsCJ"
            + "9Piw0HWbevVwiIetC4MEjDL+TNQReLUpAmGZ65OtQQKBgQDzl+AqeXFy8YDoCgMuRtX7TU5mO/E9y0Cqrmbd2Ge7"
            + "gU7icrtwc2XJeIKvuZSuPR/dhixihNGmT94+7She3A/Qc8BIUBTD9O22P/jdkMT1uCdm2EgD8LUxX05hPPkxIiSl"
            + "NKjFnv0iio5c3p2azjAu/R7OijZ5DsOc4vCciOh8SQKBgQC3Nvknz75GR0Y9x4LkIFg2PIP07ZUXF4Pm1IGU28DZ"
            + "kt/FEiJozkv4PCZ9pZ2WDGshtpXMn7trNNCTHQIqBICncVmySvrDXRYuom4HghUvWdTHj97aoJs8X/P+mm4hEvxl"
            + "ITfwRDFxOFatdIH5+8YWi3DJWkuZgbGrHF696WdHnwKBgQDkgaYxcfbwoogQI8RUFvMIaL6QvM5S72XcNvocRbMZ"
            + "e/WqC4K1vCrR0hCWE3rb8E8CGaltSbb5UpbjZMmoIrtbChpoO2cfY5XSjzQ/dFyvPG8J1P3JZHY0uHjoUrBYXPUP"
            + "XNStfbVsP5nImLQz0hP1IFFT4ueyrBzoASNBVFTysQKBgQCRUVQL5LWJroyjAbTq1lDBK/yJ70talnczRghFlot+"
            + "xwUfnUOXl1EgYi0xaYP1eIIcqmJke6k+3hQ1K0QFKa8VoE1BokEFZbbrZEAbSm0dMoYXhyB+jfayy3SO09RX/WQd"
            + "nlxtANmqcMInMArLyYwTY6QgwLLH3dua2ZS30wHtBwKBgQDxHMKIgrAD15UrHWffN+dVvSX4g3Aa1o3IT+Z98Jjk"
            + "/9L0oSXayYhkwjVlNIFVPMupVz+fBvdzmRrklZ2hZVkFXuKlaHZnVnkGo9ORVWdhWyh1F0vUzCrorpb1OG8rIN0Q"
            + "2NEvvJvX3BPB/9LlScTtmoFK6OhWcHvuNnaklBZliQ==";

    public static final String DNS_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmwr+KErjPRAHx7HP2+FNIP4qjtOa/I7CajpkqTVtBhrj"
            + "/wptJ63RuK3OOcey8lUMvGzfn1OU6pcuhjFBWOhiZpOuW5XJYdIpBXhmfAGc6Wm5VyawkOX9+N3R/OGvealJYj9z"
            + "Pa1sfm4HhYQRDobNixh90iZLVyrxE0cmT9jVhOxmmdoHSda7/JwsjsshxBJ22h5gAXLqN5d9YhKc6CmXjROFcjhZ"
            + "/x3B1iqw4W1Cky9RyZI8fnk/R0i5hwBI0mPS3sacut0uN8c0R4f64tWZkiiweFrUiWw3WJUz5r+YaFZenG+jMB5j"
            + "Si9rmZdWsDWUUsTmnmImbPGc83Gzgz/0UwIDAQAB";

    public static final String DNS_PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCbCv4oSuM9EAfHsc/b4U0g/iqO05r8jsJqOmSp"
            + "NW0GGuP/Cm0nrdG4rc45x7LyVQy8bN+fU5Tqly6GMUFY6GJmk65blclh0ikFeGZ8AZzpablXJrCQ5f343dH84a95"
            + "qUliP3M9rWx+bgeFhBEOhs2LGH3SJktXKvETRyZP2NWE7GaZ2gdJ1rv8nCyOyyHEEnbaHmABcuo3l31iEpzoKZeN"
            + "E4VyOFn/HcHWKrDhbUKTL1HJkjx+eT9HSLmHAEjSY9Lexpy63S43xzRHh/ri1ZmSKLB4WtSJbDdYlTPmv5hoVl6c"
            + "b6MwHmNKL2uZl1awNZRSxOaeYiZs8ZzzcbODP/RTAgMBAAECggEABXjQ2YkzFe+f5qte46rC9xwhUmMjgDBlqiwf"
            + "a11oWKPQUisDCTh4Q2VW9vEWXrkjtu68wbnIcrMdQD0yyjmBZ49kwvS5Y8twCTJjo5LG//HsSagi6SpE2WiyxZMN"
            + "h2SzI1WL8qxRPPETMOIlW/bkADnADw+s7wmj8oM7VewYNRW4w+LhCrBUeS05Ek5oy1SQTaVfUZp2++tXwvbTe/fY"
            + "k8tC62ZvLDQm4Bq1vOxck3oZRmMxPruSoE8VlYS1JV0VamkmZ82omcsXhnS5uIk/X1EvsYd1lIqQKOroL6MfDV99"
            + "PoUJXTde+GvrMLfe/9Yc0ocQykzTfjhACY9fTjVUqQKBgQDMuE72+NcpQKcDkjcTH2Em/1Cfz23rSQVdIwb3xX+z"
            + "YT9KgdG/vfZiXh/9my591xw4aVCySYAi00d/U5GmvpVJrNL2+BVL8nElmDdO0guKUuHfjPbZ99M9AzPKRJN0hnn/"
            + "SSr31iW2DRJ7oYOBGBFmhCqpwdn1uXO3QdOo5FI/XwKBgQDB4SPO8/ytdl/TtJV8IimpCeDKmhTeWY+dnIEGjjT0"
            + "QmzjUaX1RcQyLEXR+RdPw9utMGQcwQB8pWZJ9hV2kp6GmERaSHlB2Oes5RPHfCa1M+zxmen/qO9XI8n+Gqrm1/NT"
            + "QqKmAsksw31FV7J34br2EJRWKppdTLMa84lcBCETjQKBgAP3lmAm1lSQUiw5iyOtuf49eFyAcorasWXqpdnrU9ww"
            + "CD/zYBMtJTcmx8vsU+xQXNWjBNNPpVIHch0/i1UF4HK7DKOIjzEXk6W822WFoH+ft4zTeH0k1k0aYMiMp6bcbETM"
            + "MC75UWXDvxXyPVAlHUE1UnZTsVuXqmxktCtTsVxVAoGBAISoMcIm+5sMxeCrTSUUkwDQe3jlGKZTDYtATKBZqS4A"
            + "TVT0xuMeC3JxDIzxLNwtHSBRXg62mEixO14b/O+WvtVFVm+X6y/84/hO/cuezTVrBBMDxzJhOvKa0FkHkixFUn6D"
            + "t5pziYcRc6OAr+KLF0vKaFTU7a4tDtfADxpg0Oj5AoGAVtCvy7hx7x/QIeH2615A4TMTOcg4WbkdRBe5hi5Y+jj8"
            + "IzsYdjCMnfuyJveqRaejtkwyq+K3JdyMxm1uK51wsy7Ww49yUkjU92nCIABZEtejNjs48I72ofn8HUeUaECMY4J2"
            + "9divfrBDYjiUjV4ROxf0bMuggb+tx6cYVVAQLtg=";

    private ScoreLibKeys() {
    }
}
