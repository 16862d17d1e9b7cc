/*
 * Encodes a RequireAuthenticate with only its connection identifier set and parses it back. The
 * first byte 10 is the tag (1 << 3) | 2, that is field number 1 with wire type 2.
 */
package rrod;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RequireAuthenticateProtoTest {

    @Test
    public void parsesTheMessageFromItsBytes() throws Exception {
        byte[] bytes = RequireAuthenticateProto.RequireAuthenticate.newBuilder()
                .setConnectionIdentifier("conn-7")
                .build()
                .toByteArray();
        // field 1, length-delimited, then the text: what a server writes
        assertEquals(10, bytes[0]);
        RequireAuthenticateProto.RequireAuthenticate parsed =
                RequireAuthenticateProto.RequireAuthenticate.parseFrom(bytes);
        assertEquals("conn-7", parsed.getConnectionIdentifier());
    }
}
