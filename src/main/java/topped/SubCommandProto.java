/*
 * Holds the protocol buffer message SubCommand, which pairs a Code enum value with an opaque byte
 * payload, together with its builder and the descriptor it is built from. The static initializer
 * at the bottom turns serialized descriptor data into a file descriptor. It then takes that
 * descriptor's first message type and builds the reflection accessor table, and both must exist
 * before any descriptor or reflective accessor is used. Bytes are decoded by the private stream
 * constructor, which PARSER and every parseFrom overload reach; SubCommandBuilder collects field
 * values and buildPartial copies them into a new message. Fields left at their defaults are
 * written as nothing, and unknown fields read from the wire are skipped rather than kept.
 */
package topped;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class SubCommandProto {
  /**
   * Assigned only by the assigner callback inside the static initializer below; every descriptor
   * lookup in this file depends on it.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

  /**
   * Delegates to {@link #registerAllExtensions(ExtensionRegistryLite)}.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * This file defines no extensions.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its builder, so code that only reads code and payload
   * can accept either one.
   */
  public interface SubCommandOrBuilder extends
        MessageOrBuilder {

    /**
     * Returns the enum numeric value on the wire for code.
     */
    int getCodeValue();

    /**
     * Returns the enum numeric value for code.
     */
    SubCommand.Code getCode();

    /**
     * Returns the payload.
     */
    ByteString getPayload();
  }

  /**
   * Protobuf type {@code simulation.SubCommand}
   */
  public static final class SubCommand extends
      GeneratedMessageV3 implements
      SubCommandOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use SubCommand.newBuilder() to construct.
    private SubCommand(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Gives the proto3 defaults, code number 0 (MATCH_LIST_UPDATE) and an empty payload;
     * DEFAULT_INSTANCE and the stream constructor both start from here.
     */
    private SubCommand() {
      code_ = 0;
      payload_ = ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always reports an empty set, so fields skipped during parsing cannot be read back or
      // serialized again.
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Decodes one message field by field until the stream ends or an end-group tag appears; a
     * field that occurs twice keeps its later value, since each case simply overwrites.
     */
    private SubCommand(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (field << 3) | type, and readTag returns
          // 0 at end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 8 = (1 << 3) | 0, meaning field 1 with varint encoding, which is the code enum.
            case 8: {
              int rawValue = input.readEnum();

              // The raw number is kept even when Code has no constant for it; getCode later maps
              // such numbers to UNRECOGNIZED.
              code_ = rawValue;
              break;
            }
            // 18 = (2 << 3) | 2, meaning field 2, length-delimited, which is the payload bytes.
            case 18: {

              payload_ = input.readBytes();
              break;
            }
            default: {
              // Any other field is read past and discarded; skipField returns false only for an
              // end-group tag, which ends this message.
              if (!input.skipField(tag)) {
                done = true;// was an endgroup tag
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets SubCommandBuilder.mergeFrom still merge
        // whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so callers see one exception type that carries the partial
        // message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.makeExtensionsImmutable();
      }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      // Resolved by the outer static initializer; the builder and the accessor table use this same
      // descriptor.
      return SubCommandProto.subCommandDescriptor;
    }

    /**
     * {@code protobuf enum Code }
     */
    public enum Code
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>MATCH_LIST_UPDATE = 0;</code>
       */
      MATCH_LIST_UPDATE(0),
      /**
       * <code>BALANCE_RESET = 1;</code>
       */
      BALANCE_RESET(1),
      /**
       * Stands for any wire number without a named constant; getNumber throws for it, so it cannot
       * be passed to setCode.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>MATCH_LIST_UPDATE = 0;</code>
       */
      public static final int MATCH_LIST_UPDATE_VALUE = 0;
      /**
       * <code>BALANCE_RESET = 1;</code>
       */
      public static final int BALANCE_RESET_VALUE = 1;

      /**
       * Lets the runtime map wire numbers to constants by delegating to forNumber, so unknown
       * numbers give null here.
       */
      private static final Internal.EnumLiteMap<
          Code> internalValueMap =
          new Internal.EnumLiteMap<Code>() {
            @Override
            public Code findValueByNumber(int number) {
              return Code.forNumber(number);
            }
          };

      /**
       * Cached copy of values(), indexed by descriptor value index in
       * valueOf(EnumValueDescriptor).
       */
      private static final Code[] VALUES = values();
      private final int value;

      Code(int value) {
        this.value = value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Code valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a wire number to its constant or to null when none matches, e.g. 1 gives
       * BALANCE_RESET and 7 gives null; getCode turns that null into UNRECOGNIZED.
       */
      public static Code forNumber(int value) {
        switch (value) {
          case 0:
            return MATCH_LIST_UPDATE;
          case 1:
            return BALANCE_RESET;
          default:
            return null;
        }
      }

      public static com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
        // The enum is the first enum type nested in the message descriptor.
        return SubCommand.getDescriptor().getEnumTypes().get(0);
      }

      public static Internal.EnumLiteMap<Code>
      internalGetValueMap() {
        return internalValueMap;
      }

      public static Code
      valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors of any other enum type, since their indexes would point at the wrong
        // constants.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 is answered with UNRECOGNIZED; other indexes follow declaration order, so
        // index 1 gives BALANCE_RESET.
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
        return getDescriptor();
      }

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }

      public final int
      getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for one is an error instead of yielding
        // -1.
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }
    }

    /**
     * <code>.simulation.SubCommand.Code code = 1;</code>
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Wire field numbers; both also feed into hashCode.
     */
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private static final SubCommand DEFAULT_INSTANCE;

    static {
      // Shared all-defaults message returned by getDefaultInstance; newBuilder starts from it and
      // toBuilder checks for it by identity.
      DEFAULT_INSTANCE = new SubCommand();
    }

    /**
     * Single stateless parser behind every static parseFrom and parseDelimitedFrom; it builds
     * through the stream constructor.
     */
    private static final Parser<SubCommand>
        PARSER = new AbstractParser<SubCommand>() {
      @Override
      public SubCommand parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SubCommand(input, extensionRegistry);
      }
    };

    /**
     * <code>.simulation.SubCommand.Code code = 1;</code>
     */
    @Override
    public int getCodeValue() {
      // Raw stored number, which may have no Code constant.
      return code_;
    }

    /**
     * <code>.simulation.SubCommand.Code code = 1;</code>
     */
    @Override
    public Code getCode() {
      // Never returns null: a stored number other than 0 or 1, e.g. 5, comes back as UNRECOGNIZED.
      Code result = Code.forNumber(code_);
      return result == null ? Code.UNRECOGNIZED : result;
    }

    /**
     * <code>bytes payload = 2;</code>
     */
    @Override
    public ByteString getPayload() {
      return payload_;
    }

    /**
     * <code>.simulation.SubCommand.Code code = 1;</code>
     */
    private int code_;
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      // The table is shared with the builder; ensureFieldAccessorsInitialized binds the reflective
      // accessors to these two classes on first use.
      return SubCommandProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SubCommand.class, SubCommandBuilder.class);
    }

    /**
     * Cache for isInitialized, -1 meaning not yet checked; only 1 is ever stored, so the check
     * always ends up true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Proto3 omits defaults: code 0 and an empty payload write no bytes, so a default message
      // serializes to zero bytes. getSerializedSize must apply the same two conditions or its
      // length will not match what is written.
      if (code_ != Code.MATCH_LIST_UPDATE.getNumber()) {
        output.writeEnum(1, code_);
      }
      if (!payload_.isEmpty()) {
        output.writeBytes(2, payload_);
      }
    }

    /**
     * <code>bytes payload = 2;</code>
     */
    private ByteString payload_;

    @Override
    public int getSerializedSize() {
      // memoizedSize stays -1 until first computed; the fields are only set before the message is
      // handed out, so the cached size stays valid.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (code_ != Code.MATCH_LIST_UPDATE.getNumber()) {
        // For code BALANCE_RESET and a 3-byte payload: the enum costs 1 tag byte plus 1 varint
        // byte = 2, the bytes cost 1 tag + 1 length + 3 data = 5, total 7.
        size += CodedOutputStream
            .computeEnumSize(1, code_);
      }
      if (!payload_.isEmpty()) {
        size += CodedOutputStream
            .computeBytesSize(2, payload_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Objects of any other type fall back to the superclass comparison.
      if (!(obj instanceof SubCommand)) {
        return super.equals(obj);
      }
      SubCommand other = (SubCommand) obj;

      // Compares raw numbers, so two unrecognized codes with different numbers are unequal.
      if (code_ != other.code_) {
        return false;
      }
      if (!getPayload()
          .equals(other.getPayload())) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed, so a hash that works out to exactly 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixes in the descriptor, then each field number followed by its value, so messages that
      // equals accepts hash alike.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + CODE_FIELD_NUMBER;
      hash = (53 * hash) + code_;
      hash = (37 * hash) + PAYLOAD_FIELD_NUMBER;
      hash = (53 * hash) + getPayload().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static SubCommand getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public SubCommand getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<SubCommand> parser() {
      return PARSER;
    }

    @Override
    public Parser<SubCommand> getParserForType() {
      return PARSER;
    }

    public static SubCommand parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static SubCommand parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static SubCommand parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SubCommand parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static SubCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SubCommand parseFrom(InputStream input,
                                       ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SubCommand parseFrom(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SubCommand parseFrom(byte[] data,
                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SubCommand parseDelimitedFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SubCommand parseFrom(ByteString data,
                                       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SubCommandBuilder newBuilder() {
      // Starts from DEFAULT_INSTANCE, which toBuilder answers with a fresh empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static SubCommandBuilder newBuilder(SubCommand prototype) {
      // Copies only the prototype's non-default fields onto the empty builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public SubCommandBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public SubCommandBuilder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE
          ? new SubCommandBuilder() : new SubCommandBuilder().mergeFrom(this);
    }

    @Override
    protected SubCommandBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // Used when this message is built as part of an enclosing builder that is passed in as
      // parent.
      SubCommandBuilder builder = new SubCommandBuilder(parent);
      return builder;
    }

    /**
     * Mutable holder for code and payload whose setters return this for chaining; build and
     * buildPartial copy the values into a new SubCommand, so later changes to the builder do not
     * reach messages already built.
     */
    public static final class SubCommandBuilder extends
        com.google.protobuf.GeneratedMessageV3.Builder<SubCommandBuilder> implements
        SubCommandOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return SubCommandProto.subCommandDescriptor;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return SubCommandProto.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SubCommand.class, SubCommandBuilder.class);
      }

      // Construct using SubCommand.newBuilder()
      private SubCommandBuilder() {
        maybeForceBuilderInitialization();
      }

      private SubCommandBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public SubCommandBuilder clear() {
        // Resets the inherited state first, then both fields to the same defaults the message
        // constructor uses.
        super.clear();
        code_ = 0;

        payload_ = ByteString.EMPTY;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return SubCommandProto.subCommandDescriptor;
      }

      @Override
      public SubCommand getDefaultInstanceForType() {
        return SubCommand.getDefaultInstance();
      }

      @Override
      public SubCommand build() {
        SubCommand result = buildPartial();
        // isInitialized always returns true, so this never throws and build behaves like
        // buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SubCommand buildPartial() {
        // The constructor only hands this builder to the superclass; the two fields are copied by
        // hand afterwards, then onBuilt runs.
        SubCommand result = new SubCommand(this);
        result.code_ = code_;
        result.payload_ = payload_;
        onBuilt();
        return result;
      }

      @Override
      public SubCommandBuilder clone() {
        return super.clone();
      }

      @Override
      public SubCommandBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public SubCommandBuilder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public SubCommandBuilder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public SubCommandBuilder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public SubCommandBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public SubCommandBuilder mergeFrom(Message other) {
        // Same-type messages take the field-by-field merge below; any other message goes through
        // the reflective merge of the superclass.
        if (other instanceof SubCommand) {
          return mergeFrom((SubCommand) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public SubCommandBuilder mergeFrom(SubCommand other) {
        // Identity check: merging the shared default instance changes nothing and skips onChanged.
        if (other == SubCommand.getDefaultInstance()) {
          return this;
        }
        // Proto3 merge rule: only non-default values overwrite, so a source with code 0 leaves
        // this builder's code as it was.
        if (other.code_ != 0) {
          setCodeValue(other.getCodeValue());
        }
        if (other.getPayload() != ByteString.EMPTY) {
          setPayload(other.getPayload());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public SubCommandBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // The stream is decoded into a separate message first and only then merged into this
        // builder.
        SubCommand parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partly read message is kept, so the finally block still merges
          // the fields read before the error into this builder before the exception leaves.
          parsedMessage = (SubCommand) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when one caused the failure,
          // otherwise the parse exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder fields mirror the message's and start at the same defaults.
       */
      private int code_ = 0;

      /**
       * <code>.simulation.SubCommand.Code code = 1;</code>
       */
      @Override
      public int getCodeValue() {
        return code_;
      }

      /**
       * <code>.simulation.SubCommand.Code code = 1;</code>
       */
      @Override
      public Code getCode() {
        Code result = Code.forNumber(code_);
        return result == null ? Code.UNRECOGNIZED : result;
      }

      /**
       * <code>.simulation.SubCommand.Code code = 1;</code>
       */
      public SubCommandBuilder setCodeValue(int value) {
        // Stores any number, including ones with no Code constant; writeTo sends it to the wire
        // unchanged.
        code_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>.simulation.SubCommand.Code code = 1;</code>
       */
      public SubCommandBuilder setCode(Code value) {
        // Null is rejected here; UNRECOGNIZED also fails, because its getNumber throws.
        if (value == null) {
          throw new NullPointerException();
        }

        code_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * <code>.simulation.SubCommand.Code code = 1;</code>
       */
      public SubCommandBuilder clearCode() {

        // 0 is the default, MATCH_LIST_UPDATE, which writeTo leaves out.
        code_ = 0;
        onChanged();
        return this;
      }

      private ByteString payload_ = ByteString.EMPTY;

      /**
       * <code>bytes payload = 2;</code>
       */
      @Override
      public ByteString getPayload() {
        return payload_;
      }

      /**
       * <code>bytes payload = 2;</code>
       */
      public SubCommandBuilder setPayload(ByteString value) {
        // Null is rejected; an empty ByteString is allowed and serializes as nothing.
        if (value == null) {
          throw new NullPointerException();
        }

        payload_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>bytes payload = 2;</code>
       */
      public SubCommandBuilder clearPayload() {

        // The default instance's payload is the empty ByteString.
        payload_ = getDefaultInstance().getPayload();
        onChanged();
        return this;
      }

      @Override
      public final SubCommandBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores the given set, so unknown fields never reach built messages.
        return this;
      }

      @Override
      public final SubCommandBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * First message type in the file descriptor, assigned in the static initializer.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
      subCommandDescriptor;


  /**
   * Holder class only; the private constructor keeps it from being instantiated.
   */
  private SubCommandProto() {
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
  getDescriptor() {
    return fileDescriptor;
  }

  static {
    // Serialized form of the file descriptor, split into string pieces; the protobuf runtime reads
    // it as is, and it must stay in step with the Java field code above.
    String[] descriptorData = new String[]{
      "\n\021sub_command.proto\022\nsimulation\"z\n\nSubCo" +
          "mmand\022)\n\004code\030\001 \001(\0162\033.simulation.SubComm" +
          "and.Code\022\017\n\007payload\030\002 \001(\014\"0\n\004Code\022\025\n\021MATC" +
          "H_LIST_UPDATE\020\000\022\021\n\rBALANCE_RESET\020\001b\006prot" +
          "o3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Keeps the built root so getDescriptor and the lookups below can reach it; returning
            // null supplies no extension registry.
            fileDescriptor = root;
            return null;
          }
        };
    // Builds and cross-links the descriptor with no dependency files, then calls the assigner.
    Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            }, assigner);
    // Must run after the build above, since getDescriptor returns the field the assigner has just
    // set.
    subCommandDescriptor =
        getDescriptor().getMessageTypes().get(0);
    // The runtime joins these camel-case field names with prefixes such as get and set to find
    // accessors on SubCommand and SubCommandBuilder, so renaming those methods breaks reflection.
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        subCommandDescriptor,
        new String[]{"Code", "Payload",});
  }

  /**
   * Blank final, assigned once in the static block above.
   */
  private static final
    GeneratedMessageV3
        .FieldAccessorTable
        fieldAccessorTable;
}
