/*
 * Builds a Retrofit whose ResponseConverterFactory has the default category "classic" with success
 * code 0, asks it for the body converter of an Api method, and feeds a text body through it.
 * Success gives a Response holding the #-separated segments; another status throws ApiException
 * and a malformed body throws ResponseFormatException.
 */
package app.net.converter.response.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.net.api.exception.ApiException;
import app.net.api.exception.ResponseFormatException;
import app.net.api.status.Response;
import app.net.api.status.StatusCategory;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The text envelope `status#message#payload` as Retrofit reads it through ResponseConverterFactory. */
public class ResponseConverterTest {
    interface Api {
        Response<String> plain();

        @com.braviro.converter.annotation.StatusCategory(name = "vip", successCode = 200)
        Response<String> vip();
    }

    /**
     * The response factory is added before the scalars one, so Retrofit offers it the
     * Response<String> type first; the method's annotations travel with the type.
     */
    private static Object convert(String method, String body) throws Exception {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://data.scoreapi.example/")
                .addConverterFactory(new ResponseConverterFactory(new StatusCategory("classic", 0)))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        Method m = Api.class.getDeclaredMethod(method);
        Converter<ResponseBody, Object> c = retrofit.responseBodyConverter(m.getGenericReturnType(), m.getAnnotations());
        return c.convert(ResponseBody.create(MediaType.parse("text/plain"), body));
    }

    @Test
    public void successGivesThePayloadSegmentAndAnEmptyMessageIsNull() throws Exception {
        // Status 0 succeeds, the empty middle segment becomes a null message, the payload keeps
        // its inner separators, and the trailing #tail is dropped.
        Response<?> r = (Response<?>) convert("plain", "0##a^b!c^d$$e#tail");
        assertEquals("a^b!c^d$$e", r.getPayload());
        assertNull(r.getMessage());
    }

    @Test
    public void otherStatusThrowsWithCodeAndMessage_andTheAnnotationSetsTheSuccessCode() throws Exception {
        try {
            convert("plain", "3#no data#");
            fail();
        } catch (ApiException e) {
            assertEquals(3, e.getStatusCode());
            assertEquals("no data", e.getMessage());
        }
        // The annotation makes 200 the success code for this method alone.
        assertEquals("x", ((Response<?>) convert("vip", "200#ok#x")).getPayload());
    }

    @Test
    public void malformedEnvelopesThrowFormatErrors() throws Exception {
        // Two segments only, and a status that is no number, are both format errors rather than
        // ApiException.
        for (String body : new String[] {"0#only two", "ok#m#p"}) {
            try {
                convert("plain", body);
                fail(body);
            } catch (ResponseFormatException expected) {
            }
        }
        assertEquals("$$", SegmentSeparator.BLOCK.getValue());
    }
}
