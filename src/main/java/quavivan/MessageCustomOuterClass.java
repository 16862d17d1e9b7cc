/*
 * Defines the MessageCustom protocol buffer message, which has nine singular proto3 fields,
 * together with its Builder, a shared read interface, two nested enums and the static descriptor
 * setup they all rely on. Bytes enter through the static parseFrom methods or PARSER, which run
 * the parsing constructor to fill an immutable MessageCustom. writeTo and getSerializedSize turn a
 * message back into wire format and leave out every field that still holds its default. New values
 * are assembled in Builder and frozen with build or buildPartial. The outer class's static block
 * must finish building the file descriptor and fieldAccessorTable before any descriptor,
 * reflection or enum-descriptor method is used, because all of them read those static fields.
 */
package quavivan;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the message, builder and interface types and the static descriptor objects they share; the
 * private constructor below keeps the holder itself from being instantiated.
 */
public final class MessageCustomOuterClass {
  private MessageCustomOuterClass() {}
  /**
   * Widens the full registry to its lite supertype and forwards to the overload below, so both
   * entry points behave the same way.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so this method adds nothing to the registry and either overload can be
   * called with any registry without changing it.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view implemented by both MessageCustom and its Builder, so code can read fields from
   * a finished message or from a builder in progress. has methods exist only for sender and
   * receiver, because the scalar, enum, string and bytes fields have no presence apart from
   * holding or not holding their default value.
   */
  public interface MessageCustomOrBuilder extends
      // @@protoc_insertion_point(interface_extends:webchat.MessageCustom)
      MessageOrBuilder {

    /**
     * <code>.webchat.Message.Transceiver sender = 4;</code>
     */
    boolean hasSender();
    /**
     * <code>.webchat.Message.Transceiver sender = 4;</code>
     */
    PostProto.Post.Payload getSender();
    /**
     * <code>.webchat.Message.Transceiver sender = 4;</code>
     */
    PostProto.Post.PayloadOrBuilder getSenderOrBuilder();
    /**
     * <code>.webchat.Message.Transceiver receiver = 5;</code>
     */
    boolean hasReceiver();
    /**
     * <code>.webchat.Message.Transceiver receiver = 5;</code>
     */
    PostProto.Post.Payload getReceiver();
    /**
     * <code>.webchat.Message.Transceiver receiver = 5;</code>
     */
    PostProto.Post.PayloadOrBuilder getReceiverOrBuilder();

    /**
     * <code>int64 lastMessageId = 1;</code>
     */
    long getLastMessageId();

    /**
     * <code>.webchat.MessageCustom.SystemKind kind = 2;</code>
     */
    int getKindValue();
    /**
     * <code>.webchat.MessageCustom.SystemKind kind = 2;</code>
     */
    MessageCustom.SystemKind getKind();

    /**
     * <code>string ipAddress = 3;</code>
     */
    String getIpAddress();
    /**
     * <code>string ipAddress = 3;</code>
     */
    ByteString
        getIpAddressBytes();

    /**
     * <code>.webchat.MessageCustom.MessageKind msgKind = 6;</code>
     */
    int getMsgKindValue();
    /**
     * <code>.webchat.MessageCustom.MessageKind msgKind = 6;</code>
     */
    MessageCustom.MessageKind getMsgKind();

    /**
     * <code>bytes payload = 7;</code>
     */
    ByteString getPayload();

    /**
     * <code>int64 request_id = 8;</code>
     */
    long getRequestId();

    /**
     * <code>int64 qf_id = 9;</code>
     */
    long getQfId();
  }
  /**
   * Protobuf type {@code webchat.MessageCustom}
   */
  public  static final class MessageCustom extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:webchat.MessageCustom)
      MessageCustomOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use MessageCustom.newBuilder() to construct.
    private MessageCustom(GeneratedMessageV3.Builder<?> builder) {
      // The superclass takes the builder's parent and state; buildPartial then assigns every field
      // on the new object after this constructor returns.
      super(builder);
    }
    /**
     * Gives every field its proto3 default. It is used for DEFAULT_INSTANCE and as the first step
     * of the parsing constructor; sender_ and receiver_ stay null, which means absent.
     */
    private MessageCustom() {
      lastMessageId_ = 0L;
      kind_ = 0;
      ipAddress_ = "";
      msgKind_ = 0;
      payload_ = ByteString.EMPTY;
      requestId_ = 0L;
      qfId_ = 0L;
    }

    // Unknown fields are skipped while parsing and never kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parsing constructor: reads tags until the input ends, stores each recognized field and
     * discards the rest. A scalar field that occurs twice keeps its last value, while a
     * sub-message that occurs twice is merged.
     */
    private MessageCustom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults so any field missing from the input keeps its proto3 default
      // value.
      this();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type. So 8 is field 1 as
          // a varint, 26 is field 3 length-delimited (3 << 3 = 24, plus 2), and 72 is field 9 as a
          // varint. readTag returns 0 at the end of the input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // default sits before the numbered cases, which has no effect on matching in a Java
            // switch. It catches every tag not listed, including a known field sent with another
            // wire type, such as field 1 length-delimited as tag 10.
            default: {
              // skipField consumes and drops an unknown field and returns false only on an
              // end-group tag, which ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              lastMessageId_ = input.readInt64();
              break;
            }
            case 16: {
              // The enum is stored as a raw int without checking it against SystemKind, so a
              // number such as 7 survives a parse and re-serialize round trip; getKind reports it
              // as UNRECOGNIZED.
              int rawValue = input.readEnum();

              kind_ = rawValue;
              break;
            }
            case 26: {
              // readStringRequireUtf8 rejects invalid UTF-8 with an exception, so after parsing,
              // ipAddress_ always holds a String.
              String s = input.readStringRequireUtf8();

              ipAddress_ = s;
              break;
            }
            case 34: {
              // If field 4 already appeared earlier in the same input, the new occurrence is
              // merged into the earlier one rather than replacing it. Fields set in the later
              // chunk win, and the others from the earlier chunk are kept.
              PostProto.Post.Payload.TargetBuilder subBuilder = null;
              if (sender_ != null) {
                subBuilder = sender_.toBuilder();
              }
              sender_ = input.readMessage(PostProto.Post.Payload.parser(), extensionRegistry);
              if (subBuilder != null) {
                // The fresh chunk is parsed on its own first and then merged on top of a builder
                // copy of the earlier value, so the later chunk takes precedence field by field.
                subBuilder.mergeFrom(sender_);
                sender_ = subBuilder.buildPartial();
              }

              break;
            }
            case 42: {
              // Same merge-on-repeat handling as sender, for field 5.
              PostProto.Post.Payload.TargetBuilder subBuilder = null;
              if (receiver_ != null) {
                subBuilder = receiver_.toBuilder();
              }
              receiver_ = input.readMessage(PostProto.Post.Payload.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(receiver_);
                receiver_ = subBuilder.buildPartial();
              }

              break;
            }
            case 48: {
              // Stored raw like kind; numbers outside 0 to 3 are kept and reported as
              // MessageKind.UNRECOGNIZED.
              int rawValue = input.readEnum();

              msgKind_ = rawValue;
              break;
            }
            case 58: {

              payload_ = input.readBytes();
              break;
            }
            case 64: {

              requestId_ = input.readInt64();
              break;
            }
            case 72: {

              qfId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that callers such as Builder.mergeFrom can still
        // keep the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps a plain I/O failure in the protobuf exception type this constructor declares,
        // again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Placed in finally so it runs whether parsing succeeded or threw.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor the outer static block took from the file descriptor; it is null
      // only if that block has not yet run.
      return MessageCustomOuterClass.descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors to MessageCustom and
      // Builder on first use, and later calls return the same table.
      return MessageCustomOuterClass.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MessageCustom.class, MessageCustom.Builder.class);
    }

    /**
     * Protobuf enum {@code webchat.MessageCustom.SystemKind}
     */
    public enum SystemKind
        implements ProtocolMessageEnum {
      /**
       * <code>ALL = 0;</code>
       */
      ALL(0),
      /**
       * <code>ANDROID = 1;</code>
       */
      ANDROID(1),
      /**
       * <code>IOS = 2;</code>
       */
      IOS(2),
      /**
       * Stands for any wire number that is not listed here. Its -1 is never written out, because
       * getNumber throws for it and the message keeps the raw int instead.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>ALL = 0;</code>
       */
      public static final int ALL_VALUE = 0;
      /**
       * <code>ANDROID = 1;</code>
       */
      public static final int ANDROID_VALUE = 1;
      /**
       * <code>IOS = 2;</code>
       */
      public static final int IOS_VALUE = 2;


      /**
       * Throws for UNRECOGNIZED, so code holding an unknown value must read the raw number through
       * getKindValue.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static SystemKind valueOf(int value) {
        // Plain alias of forNumber, so it also returns null for unlisted numbers.
        return forNumber(value);
      }

      /**
       * Maps 0, 1 and 2 to their constants and returns null for any other number. For example, 5
       * gives null, which getKind then turns into UNRECOGNIZED.
       */
      public static SystemKind forNumber(int value) {
        switch (value) {
          case 0: return ALL;
          case 1: return ANDROID;
          case 2: return IOS;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<SystemKind>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup object handed to the protobuf runtime. It delegates to forNumber, so it also yields
       * null for unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          SystemKind> internalValueMap =
            new Internal.EnumLiteMap<SystemKind>() {
              public SystemKind findValueByNumber(int number) {
                return SystemKind.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Looks up the descriptor value by ordinal, which relies on the constants being declared
        // in the same order as the descriptor's values.
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // SystemKind is read as enum type 0 of the message descriptor; a different enum order in
        // the descriptor would pair this class with the wrong values.
        return MessageCustomOuterClass.MessageCustom.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached copy of values(), so valueOf indexes a single array instead of allocating a new one
       * on each call.
       */
      private static final SystemKind[] VALUES = values();

      public static SystemKind valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects value descriptors of other enums, whose indexes would point into the wrong
        // constants.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value descriptor that is outside the declared list, which maps to
        // UNRECOGNIZED.
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        // The descriptor index selects the constant by position, under the same order rule as
        // getValueDescriptor.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private SystemKind(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:webchat.MessageCustom.SystemKind)
    }

    /**
     * Protobuf enum {@code webchat.MessageCustom.MessageKind}
     */
    public enum MessageKind
        implements ProtocolMessageEnum {
      /**
       * <code>MESSAGE = 0;</code>
       */
      MESSAGE(0),
      /**
       * <code>AUTHENTICATION = 1;</code>
       */
      AUTHENTICATION(1),
      /**
       * <code>OFFICIAL = 2;</code>
       */
      OFFICIAL(2),
      /**
       * <code>NOTICE = 3;</code>
       */
      NOTICE(3),
      /**
       * Same role as SystemKind.UNRECOGNIZED: any number other than 0 to 3.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>MESSAGE = 0;</code>
       */
      public static final int MESSAGE_VALUE = 0;
      /**
       * <code>AUTHENTICATION = 1;</code>
       */
      public static final int AUTHENTICATION_VALUE = 1;
      /**
       * <code>OFFICIAL = 2;</code>
       */
      public static final int OFFICIAL_VALUE = 2;
      /**
       * <code>NOTICE = 3;</code>
       */
      public static final int NOTICE_VALUE = 3;


      /**
       * Throws for UNRECOGNIZED; use getMsgKindValue for the raw number.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static MessageKind valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0 to 3, for example 4.
       */
      public static MessageKind forNumber(int value) {
        switch (value) {
          case 0: return MESSAGE;
          case 1: return AUTHENTICATION;
          case 2: return OFFICIAL;
          case 3: return NOTICE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<MessageKind>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          MessageKind> internalValueMap =
            new Internal.EnumLiteMap<MessageKind>() {
              public MessageKind findValueByNumber(int number) {
                return MessageKind.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // MessageKind is read as enum type 1 of the message descriptor, right after SystemKind.
        return MessageCustomOuterClass.MessageCustom.getDescriptor().getEnumTypes().get(1);
      }

      /**
       * Cached constants indexed by descriptor position in valueOf below.
       */
      private static final MessageKind[] VALUES = values();

      public static MessageKind valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private MessageKind(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:webchat.MessageCustom.MessageKind)
    }

    /**
     * Field number constants; hashCode mixes them in so that equal values in different fields hash
     * differently.
     */
    public static final int LAST_MESSAGE_ID_FIELD_NUMBER = 1;
    private long lastMessageId_;
    /**
     * <code>int64 lastMessageId = 1;</code>
     */
    public long getLastMessageId() {
      return lastMessageId_;
    }

    public static final int KIND_FIELD_NUMBER = 2;
    /**
     * Raw enum number. Any int is allowed here, not just the declared SystemKind numbers.
     */
    private int kind_;
    /**
     * <code>.webchat.MessageCustom.SystemKind kind = 2;</code>
     */
    public int getKindValue() {
      return kind_;
    }
    /**
     * <code>.webchat.MessageCustom.SystemKind kind = 2;</code>
     */
    public MessageCustom.SystemKind getKind() {
      // Converts through the deprecated int valueOf, which is forNumber, and replaces null with
      // UNRECOGNIZED so callers never get null.
      SystemKind result = SystemKind.valueOf(kind_);
      return result == null ? SystemKind.UNRECOGNIZED : result;
    }

    public static final int IP_ADDRESS_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString with the same text. Each getter converts on demand and
     * stores the converted form back, so repeated calls of one getter skip the work. volatile
     * makes the stored form visible to other threads.
     */
    private volatile Object ipAddress_;
    /**
     * <code>string ipAddress = 3;</code>
     */
    public String getIpAddress() {
      Object ref = ipAddress_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        // Decodes once and caches the String, so later getIpAddress calls return it directly.
        String s = bs.toStringUtf8();
        ipAddress_ = s;
        return s;
      }
    }
    /**
     * <code>string ipAddress = 3;</code>
     */
    public ByteString
        getIpAddressBytes() {
      // Encodes once and caches the bytes. writeTo and getSerializedSize call this method, so
      // after the first serialization the field holds a ByteString.
      Object ref = ipAddress_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ipAddress_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SENDER_FIELD_NUMBER = 4;
    /**
     * null means sender is absent, which is different from a sender set to an empty Payload.
     */
    private PostProto.Post.Payload sender_;
    /**
     * <code>.webchat.Message.Transceiver sender = 4;</code>
     */
    public boolean hasSender() {
      return sender_ != null;
    }
    /**
     * <code>.webchat.Message.Transceiver sender = 4;</code>
     */
    public PostProto.Post.Payload getSender() {
      // Falls back to the shared default Payload when absent, so callers never receive null; use
      // hasSender to tell absent from empty.
      return sender_ == null ? PostProto.Post.Payload.getDefaultInstance() : sender_;
    }
    /**
     * <code>.webchat.Message.Transceiver sender = 4;</code>
     */
    public PostProto.Post.PayloadOrBuilder getSenderOrBuilder() {
      // An immutable message is its own OrBuilder view, so this returns the same object as
      // getSender.
      return getSender();
    }

    public static final int RECEIVER_FIELD_NUMBER = 5;
    private PostProto.Post.Payload receiver_;
    /**
     * <code>.webchat.Message.Transceiver receiver = 5;</code>
     */
    public boolean hasReceiver() {
      return receiver_ != null;
    }
    /**
     * <code>.webchat.Message.Transceiver receiver = 5;</code>
     */
    public PostProto.Post.Payload getReceiver() {
      return receiver_ == null ? PostProto.Post.Payload.getDefaultInstance() : receiver_;
    }
    /**
     * <code>.webchat.Message.Transceiver receiver = 5;</code>
     */
    public PostProto.Post.PayloadOrBuilder getReceiverOrBuilder() {
      return getReceiver();
    }
    public static final int MSG_KIND_FIELD_NUMBER = 6;
    private int msgKind_;
    /**
     * <code>.webchat.MessageCustom.MessageKind msgKind = 6;</code>
     */
    public int getMsgKindValue() {
      return msgKind_;
    }
    /**
     * <code>.webchat.MessageCustom.MessageKind msgKind = 6;</code>
     */
    public MessageCustom.MessageKind getMsgKind() {
      MessageKind result = MessageKind.valueOf(msgKind_);
      return result == null ? MessageKind.UNRECOGNIZED : result;
    }
    public static final int PAYLOAD_FIELD_NUMBER = 7;
    /**
     * Never null: it starts as ByteString.EMPTY and is only replaced by parsed bytes or by a
     * builder's non-null value.
     */
    private ByteString payload_;
    /**
     * <code>bytes payload = 7;</code>
     */
    public ByteString getPayload() {
      return payload_;
    }

    public static final int REQUEST_ID_FIELD_NUMBER = 8;
    private long requestId_;
    /**
     * <code>int64 request_id = 8;</code>
     */
    public long getRequestId() {
      return requestId_;
    }

    public static final int QF_ID_FIELD_NUMBER = 9;
    private long qfId_;
    /**
     * <code>int64 qf_id = 9;</code>
     */
    public long getQfId() {
      return qfId_;
    }
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized. With no required
     * fields, the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each non-default field in ascending field-number order. The conditions must match
     * getSerializedSize exactly, because the sizes of length prefixes in enclosing messages are
     * taken from that method.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (lastMessageId_ != 0L) {
        output.writeInt64(1, lastMessageId_);
      }
      // ALL is number 0, the proto3 default, so kind 0 is omitted; an unknown number such as 7 is
      // still written.
      if (kind_ != MessageCustom.SystemKind.ALL.getNumber()) {
        output.writeEnum(2, kind_);
      }
      // Tests emptiness on the byte form and then passes the field object itself, which
      // writeString accepts whether it holds a String or a ByteString.
      if (!getIpAddressBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, ipAddress_);
      }
      // Presence, not content, decides here: a sender that is set but empty is still written as a
      // zero-length field 4.
      if (sender_ != null) {
        output.writeMessage(4, getSender());
      }
      if (receiver_ != null) {
        output.writeMessage(5, getReceiver());
      }
      // MESSAGE is number 0, so the default message kind takes no bytes on the wire.
      if (msgKind_ != MessageCustom.MessageKind.MESSAGE.getNumber()) {
        output.writeEnum(6, msgKind_);
      }
      if (!payload_.isEmpty()) {
        output.writeBytes(7, payload_);
      }
      if (requestId_ != 0L) {
        output.writeInt64(8, requestId_);
      }
      if (qfId_ != 0L) {
        output.writeInt64(9, qfId_);
      }
    }

    public int getSerializedSize() {
      // memoizedSize is inherited and holds -1 until the first computation. Because the message is
      // immutable, the cached size stays valid afterwards.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (lastMessageId_ != 0L) {
        // Counts the tag plus the varint value; lastMessageId 1 costs 2 bytes, and any negative
        // int64 costs 1 + 10 bytes because negative varints always take 10 bytes.
        size += CodedOutputStream.computeInt64Size(1, lastMessageId_);
      }
      if (kind_ != MessageCustom.SystemKind.ALL.getNumber()) {
        size += CodedOutputStream.computeEnumSize(2, kind_);
      }
      if (!getIpAddressBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, ipAddress_);
      }
      if (sender_ != null) {
        // computeMessageSize adds the tag, the length prefix and the sub-message's own serialized
        // size.
        size += CodedOutputStream.computeMessageSize(4, getSender());
      }
      if (receiver_ != null) {
        size += CodedOutputStream.computeMessageSize(5, getReceiver());
      }
      if (msgKind_ != MessageCustom.MessageKind.MESSAGE.getNumber()) {
        size += CodedOutputStream.computeEnumSize(6, msgKind_);
      }
      if (!payload_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(7, payload_);
      }
      if (requestId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(8, requestId_);
      }
      if (qfId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(9, qfId_);
      }
      // Cached only after every field is added, so a concurrent caller at worst computes the same
      // value again.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MessageCustom)) {
        return super.equals(obj);
      }
      MessageCustom other = (MessageCustom) obj;

      boolean result = true;
      result = result && (getLastMessageId()
          == other.getLastMessageId());
      // Compares raw ints, so two messages with unknown kinds 5 and 6 differ even though getKind
      // returns UNRECOGNIZED for both.
      result = result && kind_ == other.kind_;
      result = result && getIpAddress()
          .equals(other.getIpAddress());
      // Presence must match first: an absent sender and a set-but-empty sender make messages
      // unequal, even though getSender returns an empty Payload for both.
      result = result && (hasSender() == other.hasSender());
      if (hasSender()) {
        result = result && getSender()
            .equals(other.getSender());
      }
      result = result && (hasReceiver() == other.hasReceiver());
      if (hasReceiver()) {
        result = result && getReceiver()
            .equals(other.getReceiver());
      }
      result = result && msgKind_ == other.msgKind_;
      result = result && getPayload()
          .equals(other.getPayload());
      result = result && (getRequestId()
          == other.getRequestId());
      result = result && (getQfId()
          == other.getQfId());
      return result;
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means not yet computed, so a hash that works out to exactly 0 is
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixes in the descriptor, then each field number and value with multipliers 37 and 53.
      // sender and receiver count only when present, which keeps hashCode consistent with equals.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + LAST_MESSAGE_ID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getLastMessageId());
      hash = (37 * hash) + KIND_FIELD_NUMBER;
      hash = (53 * hash) + kind_;
      hash = (37 * hash) + IP_ADDRESS_FIELD_NUMBER;
      hash = (53 * hash) + getIpAddress().hashCode();
      if (hasSender()) {
        hash = (37 * hash) + SENDER_FIELD_NUMBER;
        hash = (53 * hash) + getSender().hashCode();
      }
      if (hasReceiver()) {
        hash = (37 * hash) + RECEIVER_FIELD_NUMBER;
        hash = (53 * hash) + getReceiver().hashCode();
      }
      hash = (37 * hash) + MSG_KIND_FIELD_NUMBER;
      hash = (53 * hash) + msgKind_;
      hash = (37 * hash) + PAYLOAD_FIELD_NUMBER;
      hash = (53 * hash) + getPayload().hashCode();
      hash = (37 * hash) + REQUEST_ID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getRequestId());
      hash = (37 * hash) + QF_ID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getQfId());
      // unknownFields is inherited state and is included last with multiplier 29.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static MessageCustom parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // In-memory inputs report malformed data as InvalidProtocolBufferException carrying any
      // partial message.
      return PARSER.parseFrom(data);
    }
    public static MessageCustom parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MessageCustom parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MessageCustom parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MessageCustom parseFrom(InputStream input)
        throws IOException {
      // parseWithIOException unwraps I/O failures, so stream callers see the underlying
      // IOException instead of the protobuf wrapper.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static MessageCustom parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static MessageCustom parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can
      // follow each other on one stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static MessageCustom parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static MessageCustom parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static MessageCustom parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Both entry points lead to a fresh Builder holding only defaults.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder takes the branch that creates an empty Builder without merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MessageCustom prototype) {
      // Merges the prototype onto an empty builder. Its default-valued fields match the builder's
      // defaults anyway, so the result mirrors the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // Reference comparison with the default instance skips a merge that would copy nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder used when this message is edited as a nested field of another builder; its changes
      // are reported to that parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code webchat.MessageCustom}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:webchat.MessageCustom)
        MessageCustomOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MessageCustomOuterClass.descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MessageCustomOuterClass.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MessageCustom.class, MessageCustom.Builder.class);
      }

      // Construct using MessageCustomOuterClass.MessageCustom.newBuilder()
      private Builder() {
        // Builder for standalone use, with no parent to notify.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // The parent passed to the superclass receives change notifications through onChanged.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default and discards any sender or receiver sub-builder, so a
       * later getSenderBuilder starts again from an empty Payload.
       */
      public Builder clear() {
        super.clear();
        lastMessageId_ = 0L;

        kind_ = 0;

        ipAddress_ = "";

        if (senderFieldBuilder == null) {
          sender_ = null;
        } else {
          sender_ = null;
          senderFieldBuilder = null;
        }
        if (receiverBuilder == null) {
          receiver_ = null;
        } else {
          receiver_ = null;
          receiverBuilder = null;
        }
        msgKind_ = 0;

        payload_ = ByteString.EMPTY;

        requestId_ = 0L;

        qfId_ = 0L;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        // Same file-level descriptor the message class returns.
        return MessageCustomOuterClass.descriptor;
      }

      public MessageCustom getDefaultInstanceForType() {
        return MessageCustom.getDefaultInstance();
      }

      /**
       * Throws through newUninitializedMessageException when isInitialized is false. Here
       * isInitialized always returns true, so build yields the same result as buildPartial.
       */
      public MessageCustom build() {
        MessageCustom result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each value into a new message. When a sub-builder exists, it is built so that the
       * message holds an immutable Payload. onBuilt marks the builder clean, so that the next
       * change reports to a parent again.
       */
      public MessageCustom buildPartial() {
        MessageCustom result = new MessageCustom(this);
        result.lastMessageId_ = lastMessageId_;
        result.kind_ = kind_;
        // The message and the builder share the same immutable String or ByteString object.
        result.ipAddress_ = ipAddress_;
        if (senderFieldBuilder == null) {
          result.sender_ = sender_;
        } else {
          result.sender_ = senderFieldBuilder.build();
        }
        if (receiverBuilder == null) {
          result.receiver_ = receiver_;
        } else {
          result.receiver_ = receiverBuilder.build();
        }
        result.msgKind_ = msgKind_;
        result.payload_ = payload_;
        result.requestId_ = requestId_;
        result.qfId_ = qfId_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        // Shallow copy made by the superclass, cast back to this Builder type.
        return (Builder) super.clone();
      }
      /**
       * These reflective overrides only narrow the return type to Builder so calls chain, and they
       * delegate to the superclass.
       */
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Routes a MessageCustom to the typed merge below; any other message goes through the
       * superclass's descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof MessageCustom) {
          return mergeFrom((MessageCustom)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the non-default fields of other, so a merge cannot reset a field to its
       * default. With builder requestId 5 and other requestId 0, requestId stays 5. sender and
       * receiver merge recursively.
       */
      public Builder mergeFrom(MessageCustom other) {
        // Reference check: merging the shared default instance changes nothing, so it returns at
        // once.
        if (other == MessageCustom.getDefaultInstance()) return this;
        if (other.getLastMessageId() != 0L) {
          setLastMessageId(other.getLastMessageId());
        }
        if (other.kind_ != 0) {
          setKindValue(other.getKindValue());
        }
        if (!other.getIpAddress().isEmpty()) {
          // Takes other's field object as it stands, String or ByteString, so no conversion
          // happens during the merge.
          ipAddress_ = other.ipAddress_;
          onChanged();
        }
        if (other.hasSender()) {
          mergeSender(other.getSender());
        }
        if (other.hasReceiver()) {
          mergeReceiver(other.getReceiver());
        }
        if (other.msgKind_ != 0) {
          setMsgKindValue(other.getMsgKindValue());
        }
        if (other.getPayload() != ByteString.EMPTY) {
          setPayload(other.getPayload());
        }
        if (other.getRequestId() != 0L) {
          setRequestId(other.getRequestId());
        }
        if (other.getQfId() != 0L) {
          setQfId(other.getQfId());
        }
        // A final onChanged runs after the per-field setters, which already call it.
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        // No field is required, so a builder is always ready to build.
        return true;
      }

      /**
       * Parses a complete message and merges it in. If parsing fails, the partial message from the
       * exception is merged in finally before the unwrapped exception propagates, so the fields
       * read so far stay in the builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MessageCustom parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MessageCustom) e.getUnfinishedMessage();
          // unwrapIOException turns a wrapped I/O failure back into the original IOException.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of field 1; it starts at 0 and is copied into the message by buildPartial.
       */
      private long lastMessageId_ ;
      /**
       * <code>int64 lastMessageId = 1;</code>
       */
      public long getLastMessageId() {
        return lastMessageId_;
      }
      /**
       * <code>int64 lastMessageId = 1;</code>
       */
      public Builder setLastMessageId(long value) {

        lastMessageId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 lastMessageId = 1;</code>
       */
      public Builder clearLastMessageId() {

        lastMessageId_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Raw enum number in the builder, copied as is by buildPartial.
       */
      private int kind_ = 0;
      /**
       * <code>.webchat.MessageCustom.SystemKind kind = 2;</code>
       */
      public int getKindValue() {
        return kind_;
      }
      /**
       * <code>.webchat.MessageCustom.SystemKind kind = 2;</code>
       */
      public Builder setKindValue(int value) {
        // Accepts any int, for example 9. getKind then reports it as UNRECOGNIZED, but writeTo on
        // the built message still writes 9.
        kind_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.webchat.MessageCustom.SystemKind kind = 2;</code>
       */
      public MessageCustom.SystemKind getKind() {
        MessageCustom.SystemKind result = MessageCustom.SystemKind.valueOf(kind_);
        return result == null ? MessageCustom.SystemKind.UNRECOGNIZED : result;
      }
      /**
       * <code>.webchat.MessageCustom.SystemKind kind = 2;</code>
       */
      public Builder setKind(MessageCustom.SystemKind value) {
        // Rejects null; passing UNRECOGNIZED throws as well, through getNumber.
        if (value == null) {
          throw new NullPointerException();
        }

        // Stores the declared number, so setKind(IOS) leaves kind_ equal to 2.
        kind_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.webchat.MessageCustom.SystemKind kind = 2;</code>
       */
      public Builder clearKind() {

        kind_ = 0;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString scheme as the message field, without volatile.
       */
      private Object ipAddress_ = "";
      /**
       * <code>string ipAddress = 3;</code>
       */
      public String getIpAddress() {
        // Decodes cached bytes once and keeps the String for later calls.
        Object ref = ipAddress_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          ipAddress_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string ipAddress = 3;</code>
       */
      public ByteString
          getIpAddressBytes() {
        // Encodes once and caches the bytes form.
        Object ref = ipAddress_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          ipAddress_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string ipAddress = 3;</code>
       */
      public Builder setIpAddress(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }

        ipAddress_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string ipAddress = 3;</code>
       */
      public Builder clearIpAddress() {

        // Resets to the default instance's value, the empty string, which writeTo skips.
        ipAddress_ = getDefaultInstance().getIpAddress();
        onChanged();
        return this;
      }
      /**
       * <code>string ipAddress = 3;</code>
       */
      public Builder setIpAddressBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so only valid text
  // reaches the string field.
  checkByteStringIsUtf8(value);

        ipAddress_ = value;
        onChanged();
        return this;
      }

      /**
       * Holds the value while no field builder exists; null means absent.
       */
      private PostProto.Post.Payload sender_ = null;
      /**
       * Created on demand by getSenderFieldBuilder. Once it exists it owns the value and sender_
       * is null, so each accessor checks it first.
       */
      private SingleFieldBuilderV3<
          PostProto.Post.Payload, PostProto.Post.Payload.TargetBuilder, PostProto.Post.PayloadOrBuilder> senderFieldBuilder;
      /**
       * <code>.webchat.Message.Transceiver sender = 4;</code>
       */
      public boolean hasSender() {
        // The field builder's existence counts as presence, even when nothing was set on it, for
        // example after a bare getSenderBuilder call.
        return senderFieldBuilder != null || sender_ != null;
      }
      /**
       * <code>.webchat.Message.Transceiver sender = 4;</code>
       */
      public PostProto.Post.Payload getSender() {
        if (senderFieldBuilder == null) {
          return sender_ == null ? PostProto.Post.Payload.getDefaultInstance() : sender_;
        } else {
          // Builds the current state of the nested builder.
          return senderFieldBuilder.getMessage();
        }
      }
      /**
       * <code>.webchat.Message.Transceiver sender = 4;</code>
       */
      public Builder setSender(PostProto.Post.Payload value) {
        // Without a field builder the value is stored directly; with one, the value is handed to
        // it.
        if (senderFieldBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          sender_ = value;
          onChanged();
        } else {
          senderFieldBuilder.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.webchat.Message.Transceiver sender = 4;</code>
       */
      public Builder setSender(
          PostProto.Post.Payload.TargetBuilder builderForValue) {
        if (senderFieldBuilder == null) {
          // Builds builderForValue immediately, so later edits to that builder do not reach this
          // field.
          sender_ = builderForValue.build();
          onChanged();
        } else {
          senderFieldBuilder.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.webchat.Message.Transceiver sender = 4;</code>
       */
      public Builder mergeSender(PostProto.Post.Payload value) {
        // With no current sender the given value is taken as is. Otherwise a merged copy is built,
        // in which the fields set in value override those in sender_.
        if (senderFieldBuilder == null) {
          if (sender_ != null) {
            sender_ =
              PostProto.Post.Payload.newBuilder(sender_).mergeFrom(value).buildPartial();
          } else {
            sender_ = value;
          }
          onChanged();
        } else {
          senderFieldBuilder.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.webchat.Message.Transceiver sender = 4;</code>
       */
      public Builder clearSender() {
        // Both branches leave sender absent. With a field builder, the builder is dropped too, so
        // its pending state is discarded.
        if (senderFieldBuilder == null) {
          sender_ = null;
          onChanged();
        } else {
          sender_ = null;
          senderFieldBuilder = null;
        }

        return this;
      }
      /**
       * <code>.webchat.Message.Transceiver sender = 4;</code>
       */
      public PostProto.Post.Payload.TargetBuilder getSenderBuilder() {

        // onChanged runs before the sub-builder is handed out, and from then on sender counts as
        // present.
        onChanged();
        return getSenderFieldBuilder().getBuilder();
      }
      /**
       * <code>.webchat.Message.Transceiver sender = 4;</code>
       */
      public PostProto.Post.PayloadOrBuilder getSenderOrBuilder() {
        if (senderFieldBuilder != null) {
          // Returns the live view of the nested builder, so reads reflect its later edits.
          return senderFieldBuilder.getMessageOrBuilder();
        } else {
          return sender_ == null ?
              PostProto.Post.Payload.getDefaultInstance() : sender_;
        }
      }
      /**
       * <code>.webchat.Message.Transceiver sender = 4;</code>
       */
      private SingleFieldBuilderV3<
          PostProto.Post.Payload, PostProto.Post.Payload.TargetBuilder, PostProto.Post.PayloadOrBuilder>
          getSenderFieldBuilder() {
        // Seeds the new field builder with the current sender, or the default if absent, plus this
        // builder's parent hook and clean state. It then clears sender_ so that only one place
        // holds the value.
        if (senderFieldBuilder == null) {
          senderFieldBuilder = new SingleFieldBuilderV3<
              PostProto.Post.Payload, PostProto.Post.Payload.TargetBuilder, PostProto.Post.PayloadOrBuilder>(
                  getSender(),
                  getParentForChildren(),
                  isClean());
          sender_ = null;
        }
        return senderFieldBuilder;
      }

      private PostProto.Post.Payload receiver_ = null;
      private SingleFieldBuilderV3<
          PostProto.Post.Payload, PostProto.Post.Payload.TargetBuilder, PostProto.Post.PayloadOrBuilder> receiverBuilder;
      /**
       * <code>.webchat.Message.Transceiver receiver = 5;</code>
       */
      public boolean hasReceiver() {
        // Same presence rule as hasSender: an existing receiverBuilder counts as set.
        return receiverBuilder != null || receiver_ != null;
      }
      /**
       * <code>.webchat.Message.Transceiver receiver = 5;</code>
       */
      public PostProto.Post.Payload getReceiver() {
        if (receiverBuilder == null) {
          return receiver_ == null ? PostProto.Post.Payload.getDefaultInstance() : receiver_;
        } else {
          return receiverBuilder.getMessage();
        }
      }
      /**
       * <code>.webchat.Message.Transceiver receiver = 5;</code>
       */
      public Builder setReceiver(PostProto.Post.Payload value) {
        // Mirrors setSender for field 5.
        if (receiverBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          receiver_ = value;
          onChanged();
        } else {
          receiverBuilder.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.webchat.Message.Transceiver receiver = 5;</code>
       */
      public Builder setReceiver(
          PostProto.Post.Payload.TargetBuilder builderForValue) {
        if (receiverBuilder == null) {
          receiver_ = builderForValue.build();
          onChanged();
        } else {
          receiverBuilder.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.webchat.Message.Transceiver receiver = 5;</code>
       */
      public Builder mergeReceiver(PostProto.Post.Payload value) {
        // Mirrors mergeSender: adopt value when absent, otherwise build a merged copy.
        if (receiverBuilder == null) {
          if (receiver_ != null) {
            receiver_ =
              PostProto.Post.Payload.newBuilder(receiver_).mergeFrom(value).buildPartial();
          } else {
            receiver_ = value;
          }
          onChanged();
        } else {
          receiverBuilder.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.webchat.Message.Transceiver receiver = 5;</code>
       */
      public Builder clearReceiver() {
        // Leaves receiver absent and discards any sub-builder along with its pending state.
        if (receiverBuilder == null) {
          receiver_ = null;
          onChanged();
        } else {
          receiver_ = null;
          receiverBuilder = null;
        }

        return this;
      }
      /**
       * <code>.webchat.Message.Transceiver receiver = 5;</code>
       */
      public PostProto.Post.Payload.TargetBuilder getReceiverBuilder() {

        // Marks receiver present and hands out its nested builder.
        onChanged();
        return getReceiverFieldBuilder().getBuilder();
      }
      /**
       * <code>.webchat.Message.Transceiver receiver = 5;</code>
       */
      public PostProto.Post.PayloadOrBuilder getReceiverOrBuilder() {
        if (receiverBuilder != null) {
          return receiverBuilder.getMessageOrBuilder();
        } else {
          return receiver_ == null ?
              PostProto.Post.Payload.getDefaultInstance() : receiver_;
        }
      }
      /**
       * <code>.webchat.Message.Transceiver receiver = 5;</code>
       */
      private SingleFieldBuilderV3<
          PostProto.Post.Payload, PostProto.Post.Payload.TargetBuilder, PostProto.Post.PayloadOrBuilder>
          getReceiverFieldBuilder() {
        // Moves receiver_ into a new field builder and clears receiver_, like
        // getSenderFieldBuilder.
        if (receiverBuilder == null) {
          receiverBuilder = new SingleFieldBuilderV3<
              PostProto.Post.Payload, PostProto.Post.Payload.TargetBuilder, PostProto.Post.PayloadOrBuilder>(
                  getReceiver(),
                  getParentForChildren(),
                  isClean());
          receiver_ = null;
        }
        return receiverBuilder;
      }

      private int msgKind_ = 0;
      /**
       * <code>.webchat.MessageCustom.MessageKind msgKind = 6;</code>
       */
      public int getMsgKindValue() {
        return msgKind_;
      }
      /**
       * <code>.webchat.MessageCustom.MessageKind msgKind = 6;</code>
       */
      public Builder setMsgKindValue(int value) {
        // Accepts any int; numbers outside 0 to 3 read back as UNRECOGNIZED but are still written.
        msgKind_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.webchat.MessageCustom.MessageKind msgKind = 6;</code>
       */
      public MessageCustom.MessageKind getMsgKind() {
        MessageCustom.MessageKind result = MessageCustom.MessageKind.valueOf(msgKind_);
        return result == null ? MessageCustom.MessageKind.UNRECOGNIZED : result;
      }
      /**
       * <code>.webchat.MessageCustom.MessageKind msgKind = 6;</code>
       */
      public Builder setMsgKind(MessageCustom.MessageKind value) {
        // Rejects null; UNRECOGNIZED throws through getNumber.
        if (value == null) {
          throw new NullPointerException();
        }

        msgKind_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.webchat.MessageCustom.MessageKind msgKind = 6;</code>
       */
      public Builder clearMsgKind() {

        msgKind_ = 0;
        onChanged();
        return this;
      }

      private ByteString payload_ = ByteString.EMPTY;
      /**
       * <code>bytes payload = 7;</code>
       */
      public ByteString getPayload() {
        return payload_;
      }
      /**
       * <code>bytes payload = 7;</code>
       */
      public Builder setPayload(ByteString value) {
        // Rejects null, which keeps payload_ usable by writeTo's isEmpty check.
        if (value == null) {
    throw new NullPointerException();
  }

        payload_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes payload = 7;</code>
       */
      public Builder clearPayload() {

        // Resets to the default instance's empty bytes.
        payload_ = getDefaultInstance().getPayload();
        onChanged();
        return this;
      }

      private long requestId_ ;
      /**
       * <code>int64 request_id = 8;</code>
       */
      public long getRequestId() {
        return requestId_;
      }
      /**
       * <code>int64 request_id = 8;</code>
       */
      public Builder setRequestId(long value) {

        // Any long is accepted; 0 is treated as unset and is not written.
        requestId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 request_id = 8;</code>
       */
      public Builder clearRequestId() {

        requestId_ = 0L;
        onChanged();
        return this;
      }

      private long qfId_ ;
      /**
       * <code>int64 qf_id = 9;</code>
       */
      public long getQfId() {
        return qfId_;
      }
      /**
       * <code>int64 qf_id = 9;</code>
       */
      public Builder setQfId(long value) {

        // Any long is accepted; 0 is the default and is skipped by writeTo.
        qfId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 qf_id = 9;</code>
       */
      public Builder clearQfId() {

        qfId_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Ignores the given set and returns the builder unchanged, which matches the message never
       * keeping unknown fields.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also drops the given fields, so merges never carry unknown data into the built message.
       */
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:webchat.MessageCustom)
    }

    // @@protoc_insertion_point(class_scope:webchat.MessageCustom)
    private static final MessageCustom DEFAULT_INSTANCE;
    static {
      // Built with the no-arg constructor, so every field holds its default. newBuilder, toBuilder
      // and mergeFrom compare against this instance by reference.
      DEFAULT_INSTANCE = new MessageCustom();
    }

    public static MessageCustom getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser for this message; AbstractParser's parseFrom methods call parsePartialFrom and then
     * check isInitialized, which always passes here.
     */
    private static final Parser<MessageCustom>
        PARSER = new AbstractParser<MessageCustom>() {
      public MessageCustom parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse produces a new immutable message from the parsing constructor.
        return new MessageCustom(input, extensionRegistry);
      }
    };

    public static Parser<MessageCustom> parser() {
      // Same single parser instance that getParserForType returns.
      return PARSER;
    }

    @Override
    public Parser<MessageCustom> getParserForType() {
      return PARSER;
    }

    public MessageCustom getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set once by the static block below and returned by both getDescriptor methods of the message
   * and the builder.
   */
  private static final Descriptors.Descriptor
    descriptor;
  /**
   * Reflection table that pairs descriptor fields with this class's accessors; it is created in
   * the static block and bound lazily.
   */
  private static final
      GeneratedMessageV3.FieldAccessorTable
    fieldAccessorTable;
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static Descriptors.FileDescriptor
      fileDescriptor;
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  static {
    // Serialized file descriptor split across string literals that the runtime joins before
    // parsing. It must stay consistent with the field numbers, names and enum order this class
    // uses.
    String[] descriptorData = {
      "\n\024message_custom.proto\022\007webchat\032\rmessage" +
      ".proto\"\250\003\n\rMessageCustom\022\025\n\rlastMessage" +
      "Id\030\001 \001(\003\022/\n\004kind\030\002 \001(\0162!.webchat.Message" +
      "Custom.SystemKind\022\021\n\tipAddress\030\003 \001(\t\022,\n" +
      "\006sender\030\004 \001(\0132\034.webchat.Message.Transcei" +
      "ver\022.\n\010receiver\030\005 \001(\0132\034.webchat.Message." +
      "Transceiver\0223\n\007msgKind\030\006 \001(\0162\".webchat.M" +
      "essageCustom.MessageKind\022\017\n\007payload\030\007 \001(" +
      "\014\022\022\n\nrequest_id\030\010 \001(\003\022\r\n\005qf_id\030\t \001(\003\"+\n\n" +
      "SystemKind\022\007\n\003ALL\020\000\022\013\n\007ANDROID\020\001\022\007\n\003IOS\020\002" +
      "\"",
      "H\n\013MessageKind\022\013\n\007MESSAGE\020\000\022\022\n\016AUTHENTIC" +
      "ATION\020\001\022\014\n\010OFFICIAL\020\002\022\n\n\006NOTICE\020\003b\006proto" +
      "3"
    };
    // Callback that receives the built file descriptor; returning null tells the runtime that no
    // extension registry is needed for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // Builds the file descriptor, which depends on PostProto's descriptor (message.proto) for the
    // Transceiver type. The assigner stores the result in fileDescriptor before the lookups below
    // run.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          PostProto.getDescriptor(),
        }, assigner);
    // This message is read as message type 0 of the file, and the message-level lookups above
    // depend on that position.
    descriptor = getDescriptor().getMessageTypes().get(0);
    // Each name is the stem that FieldAccessorTable joins with get, set, has and clear to find
    // accessors by reflection. Names are paired with descriptor fields by position, so the list
    // must follow the descriptor's field order.
    String[] fieldNames = new String[] { "LastMessageId", "Kind", "IpAddress", "Sender", "Receiver", "MsgKind", "Payload", "RequestId", "QfId", };
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        descriptor,
        fieldNames);
    PostProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
