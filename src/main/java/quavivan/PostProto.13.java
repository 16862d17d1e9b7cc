package quavivan;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class PostProto {

    private static final Descriptors.Descriptor postDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    private static final Descriptors.Descriptor likeBodyDescriptor;

    public interface PostProtoOrBuilder extends MessageOrBuilder {

        boolean hasBody();

        boolean hasHeader();

        Post.Status getStatus();

        Post.Payload getDetail();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.AuthorOrBuilder getAuthor();

        Post.AuthorOrBuilder getMetaOrBuilder();

        Post.Payload getPayload();

        int getCount();
    }

    public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder {

        public static final int BODY_FIELD_NUMBER = 4;

        public static final int CREATE_TIME_FIELD_NUMBER = 6;

        public static final int BODY_FIELD_NUMBER2 = 5;

        public static final int ID_FIELD_NUMBER = 1;

        private static final Post DEFAULT_FIELD_VALUE = new Post();

        public interface LabelOrBuilder extends MessageOrBuilder {

            int getCount();

            String getLabel();

            ByteString getLabelBytes();
        }

        public interface PostOrBuilder extends MessageOrBuilder {

            boolean hasCreateTime();

            Item.MetaOrBuilder getState();

            ByteString getDescriptionBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasTitle();

            Item.ImageOrBuilder getMeta();

            String getDescription();

            Item.PriceOrBuilder getPrice();

            Item.HeaderBuilder getPrice2();
        }

        public static final class TimedText extends GeneratedMessageV3
                implements MetaOrBuilder {

            public static final int TEXT_FIELD_NUMBER = 1;

            private static final long serialVersionUID = 0L;

            public static final int TIME_FIELD_NUMBER = 2;

            private static final TimedText DEFAULT_INSTANCE = new TimedText();

            /**
             * Every parse entry point below goes through this parser. It runs the stream
             * constructor and does not check initialization; for this type that check always
             * passes anyway.
             */
            private static final Parser<TimedText> PARSER =
                    new AbstractParser<TimedText>() {
                        @Override
                        public TimedText parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new TimedText(input, extensionRegistry);
                        }
                    };

            /**
             * -1 means not yet computed, 0 means false and 1 means true. This type has no required
             * fields, so only -1 or 1 ever occur.
             */
            private byte memoizedIsInitialized = -1;

            private volatile Object label;

            private int time;

            /**
             * The input must start with a varint length prefix, and only that many bytes are read.
             */
            public static TimedText parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static TimedText parseFromArrayWithRegistry(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static TimedText parseFromArray(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static TimedText parseFromCodedStream(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static TimedText parseFromByteStringWithRegistry(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.postDescriptor;
            }

            public static TimedText parseFromCodedWithRegistry(CodedInputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static TimedText getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static TimedTextBuilder newBuilder() {
                // On the default instance toBuilder returns an empty builder, so this starts from
                // "" and 0.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static TimedTextBuilder newBuilderFrom(TimedText prototype) {
                // Only non-default fields of prototype are copied, as mergeTimedText does.
                return DEFAULT_INSTANCE.toBuilder().mergeTimedText(prototype);
            }

            public static TimedText parseFromStreamWithRegistry(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input,
                        extensionRegistry);
            }

            public static TimedText parseFromStream(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Parser<TimedText> parser() {
                return PARSER;
            }

            public static TimedText parseDelimitedFromWithRegistry(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                        input, extensionRegistry);
            }

            public static TimedText parseFromByteString(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            /**
             * label holds either a String or a UTF-8 ByteString, and each getter swaps in the form
             * it returns. The field is volatile so the swap is seen by other threads. If two
             * threads convert at once, both store equal values.
             */
            @Override
            public String getLabel() {
                Object ref = label;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    // Cache the decoded string in place of the raw bytes.
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    label = s;
                    return s;
                }
            }

            @Override
            public ByteString getLabelBytes() {
                Object ref = label;
                if (ref instanceof String) {
                    // Cache the encoded bytes in place of the string.
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    label = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof TimedText)) {
                    return super.equals(obj);
                }
                TimedText other = (TimedText) obj;

                // Labels are compared as decoded text, so a String label and a ByteString label
                // with the same content are equal. Unknown fields play no part.
                return (getLabel().equals(other.getLabel()))
                        && getTime() == other.getTime();
            }

            @Override
            public Parser<TimedText> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                // memoizedSize is -1 until first computed. The message is never changed after it
                // is built, so the cached size stays valid.
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                // An empty label and a zero time are defaults and take no bytes. These conditions
                // must match writeTo exactly, or the size will not match the written length. The
                // default instance serializes to zero bytes.
                if (!getLabelBytes().isEmpty()) {
                    // label is passed as-is because computeStringSize takes either a String or a
                    // ByteString. getLabelBytes above has just made it a ByteString.
                    size += GeneratedMessageV3.computeStringSize(1, label);
                }
                if (time != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(2, time);
                }
                memoizedSize = size;
                return size;
            }

            @Override
            public int getTime() {
                return time;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                // This is always empty. Fields skipped during parsing are not kept.
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public TimedTextBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public int hashCode() {
                // 0 means not yet computed. A message whose hash really is 0 recomputes it on
                // every call, with the same result.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int h = 41;
                h = (19 * h) + getDescriptorForType().hashCode();
                // Each field number is mixed in before its value, so equal values in different
                // fields still change the hash differently.
                h = (37 * h) + 1;
                h = (53 * h) + getLabel().hashCode();
                h = (37 * h) + 2;
                h = (53 * h) + getTime();
                h = (29 * h) + unknownFields.hashCode();
                memoizedHashCode = h;
                return h;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PostProto.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(TimedText.class,
                                TimedTextBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }

                // With no required fields there is nothing to check, so the result is fixed at
                // true.
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public TimedText getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public TimedTextBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a fresh builder and the
                // merge is skipped.
                return this == DEFAULT_INSTANCE
                        ? new TimedTextBuilder() : new TimedTextBuilder().mergeTimedText(this);
            }

            @Override
            protected TimedTextBuilder newBuilderForType(
                    BuilderParent parent) {
                return new TimedTextBuilder(parent);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in ascending number order, and defaults are left out, as in
                // getSerializedSize.
                if (!getLabelBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, label);
                }
                if (time != 0) {
                    output.writeInt32(2, time);
                }
            }

            private TimedText(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * "" and 0 are the defaults that writeTo and getSerializedSize skip.
             */
            private TimedText() {
                label = "";
                time = 0;
            }

            private TimedText(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The defaults are set first, so a field absent from the input reads as "" or 0.
                this();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // Tag 10 is field 1 as a string, tag 16 is field 2 as an int32.
                        switch (tag) {
                            // Tag 0 is returned at end of input and ends the message.
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 throws here instead of being stored.
                                label = input.readStringRequireUtf8();
                                break;
                            }
                            case 16: {
                                // If the field appears more than once, the last value wins.
                                time = input.readInt32();
                                break;
                            }
                            default: {
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // The partly filled message is attached so callers can still merge whatever
                    // was read before the error.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw new InvalidProtocolBufferException(ex)
                            .setUnfinishedMessage(this);
                } finally {
                    // This runs on both success and failure.
                    makeExtensionsImmutable();
                }
            }

            public static final class TimedTextBuilder extends GeneratedMessageV3.Builder<TimedTextBuilder>
                    implements MetaOrBuilder {

                private int time;

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.postDescriptor;
                }

                private void maybeForceBuilderInitialization() {
                    // The block is empty because this type has no nested message fields needing
                    // builders.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public String getLabel() {
                    Object ref = label;
                    if (!(ref instanceof String)) {
                        ByteString bs =
                                (ByteString) ref;
                        String s = bs.toStringUtf8();
                        label = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                @Override
                public TimedTextBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public TimedTextBuilder clone() {
                    return super.clone();
                }

                /**
                 * Setting 0 has the same effect as clearTime, since 0 is never serialized.
                 */
                public TimedTextBuilder setTime(int value) {

                    time = value;
                    onChanged();
                    return this;
                }

                @Override
                public ByteString getLabelBytes() {
                    Object ref = label;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        label = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                private Object label = "";

                public TimedTextBuilder mergeTimedText(TimedText other) {
                    // This is only an identity check. A non-default message holding default values
                    // still goes through the field checks below.
                    if (other == TimedText.getDefaultInstance()) {
                        return this;
                    }
                    // An empty label counts as unset and never overwrites this builder's label.
                    // Otherwise the raw object is copied without converting it. The getLabel call
                    // decodes and caches the label inside other.
                    if (!other.getLabel().isEmpty()) {
                        label = other.label;
                        onChanged();
                    }
                    // Zero counts as unset, so a merge can never reset time to 0.
                    if (other.getTime() != 0) {
                        setTime(other.getTime());
                    }
                    this.onChanged();
                    return this;
                }

                @Override
                public TimedTextBuilder mergeFrom(Message other) {
                    if (other instanceof TimedText) {
                        return mergeTimedText((TimedText) other);
                    } else {

                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PostProto.postDescriptor;
                }

                @Override
                public int getTime() {
                    return time;
                }

                @Override
                public TimedText buildPartial() {
                    TimedText result = new TimedText(this);

                    // The label object is shared with the new message. Both String and ByteString
                    // are immutable, so the builder cannot change the message afterwards.
                    result.label = label;

                    result.time = time;

                    onBuilt();
                    return result;
                }

                public TimedTextBuilder clearTime() {

                    time = 0;
                    onChanged();
                    return this;
                }

                @Override
                public TimedTextBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public TimedTextBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public TimedTextBuilder setRepeatedField(
                        Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public TimedTextBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return PostProto.fieldAccessorTable
                            .ensureFieldAccessorsInitialized(TimedText.class,
                                    TimedTextBuilder.class);
                }

                @Override
                public TimedTextBuilder clear() {
                    super.clear();
                    label = "";

                    time = 0;

                    return this;
                }

                @Override
                public TimedText getDefaultInstanceForType() {
                    return TimedText.getDefaultInstance();
                }

                @Override
                public final TimedTextBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    // The argument is ignored, so unknown fields are never held.
                    return this;
                }

                @Override
                public TimedText build() {
                    // isInitialized always returns true for this type, so build throws only if
                    // that changes.
                    TimedText result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                public TimedTextBuilder setTextBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    // Non-UTF-8 bytes are rejected here, so getLabel can always decode what is
                    // stored.
                    checkByteStringIsUtf8(value);

                    label = value;
                    onChanged();
                    return this;
                }

                public TimedTextBuilder setText(String value) {
                    // Null is rejected. Use clearText to reset the label to "".
                    Objects.requireNonNull(value);

                    label = value;
                    onChanged();
                    return this;
                }

                public TimedTextBuilder clearText() {

                    // The default label is "", so this makes the label serialize to nothing.
                    label = getDefaultInstance().getLabel();
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public TimedTextBuilder mergeFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // Whether the parse succeeds or fails, whatever was read is merged in the
                    // finally block. On failure the partial message is merged and then the
                    // IOException is rethrown.
                    TimedText parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // This is null if the error came before any message was created, and in
                        // that case nothing is merged.
                        parsedMessage = (TimedText) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeTimedText(parsedMessage);
                        }
                    }
                    return this;
                }

                private TimedTextBuilder() {
                    maybeForceBuilderInitialization();
                }

                private TimedTextBuilder(BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                @Override
                public final TimedTextBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    // This is discarded for the same reason as setUnknownFields.
                    return this;
                }
            }
        }

        public interface MetaOrBuilder extends MessageOrBuilder {

            String getLabel();

            ByteString getLabelBytes();

            int getTime();
        }
    }
}
