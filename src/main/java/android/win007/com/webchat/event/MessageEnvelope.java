/*
 * Holds an event name, an optional payload object and an integer code; the constructors chain down
 * to the single-event one, so each sets only the fields it takes.
 */
package android.win007.com.webchat.event;

public class MessageEnvelope {

    public String event;
    public Object payload;
    public int code = -1;

    public MessageEnvelope(String event, Object payload, int code) {
        this(event, payload);
        this.code = code;
    }

    public MessageEnvelope(String event, int code) {
        this(event);
        this.code = code;
    }

    public MessageEnvelope(String event, Object payload) {
        this(event);
        this.payload = payload;
    }

    public MessageEnvelope(String event) {
        this.event = event;
    }

    /**
     * Leaves event null, and code keeps its default of -1.
     */
    public MessageEnvelope(Object payload) {
        this.payload = payload;
    }
}
