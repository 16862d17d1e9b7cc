package quavivan;

import com.google.protobuf.AbstractMessageLite;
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
    private static final Descriptors.Descriptor commentDescriptor;

    private static final Descriptors.Descriptor postDescriptor;

    private static final Descriptors.Descriptor textBodyDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    public interface PostProtoOrBuilder extends MessageOrBuilder {
        Post.Payload getDetail();

        Post.Payload getPayload();

        int getCount();

        boolean hasBody();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.PayloadOrBuilder getDetailOrBuilder();

        Post.PayloadOrBuilder getPayloadOrBuilder();

        boolean hasHeader();

        Post.Status getStatus();
    }

    public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder {
        public static final int BODY_FIELD_NUMBER = 4;
        public static final int BODY_FIELD_NUMBER2 = 3;
        public static final int BODY_FIELD_NUMBER3 = 5;
        public static final int ID_FIELD_NUMBER = 1;

        public interface PostOrBuilder extends MessageOrBuilder {

            long getCreateTime();

            int getId();

            Entry.Meta getMeta();

            Entry.MetaOrBuilder getMetaOrBuilder();

            Entry.Attachment getAttachment();

            boolean hasDescription();

            String getDescription();

            ByteString getDescriptionBytes();

            Entry.Status getState();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasTitle();
        }

        public interface QuoteTextOrBuilder extends MessageOrBuilder {

            String getText();

            ByteString getTextBytes();
        }

        public static final class TextBody extends GeneratedMessageV3 implements QuoteTextOrBuilder {
            public static final int TEXT_FIELD_NUMBER = 1;
            /**
             * This instance is shared by every caller and must never be changed. It is the base
             * for newBuilder and the point of comparison in mergeTextBody.
             */
            private static final TextBody DEFAULT_INSTANCE = new TextBody();
            /**
             * Each parse goes through the parsing constructor below. parsePartialFrom does not
             * check initialization.
             */
            private static final Parser<TextBody> PARSER = new AbstractParser<TextBody>() {
                @Override
                public TextBody parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new TextBody(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized;
            /**
             * Holds either a String or a UTF-8 ByteString. Each getter converts to its own form on
             * first use and caches the result in place, so later calls of the same kind do no
             * conversion.
             */
            private volatile Object text;

            public static final class TextBodyBuilder extends Builder<TextBodyBuilder> implements QuoteTextOrBuilder {
                private Object text;

                /**
                 * Supplied unknown fields are ignored, which matches getUnknownFields always
                 * returning the empty set.
                 */
                @Override
                public final TextBodyBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final TextBodyBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return this;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.textBodyDescriptor;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TextBody.class, TextBodyBuilder.class);
                }

                private void maybeForceBuilderInitialization() {
                    // There are no nested message fields, so nothing needs a field builder.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public TextBodyBuilder clear() {
                    super.clear();
                    // The text goes back to "", the same value the constructors start with.
                    this.text = "";
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PostProto.textBodyDescriptor;
                }

                @Override
                public TextBody getDefaultInstanceForType() {
                    return TextBody.getDefaultInstance();
                }

                @Override
                public TextBody build() {
                    TextBody result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    // This never throws in practice, because isInitialized is always true for this
                    // message. The check keeps build consistent with the builder contract.
                    throw newUninitializedMessageException((Message) result);
                }

                @Override
                public TextBody buildPartial() {
                    // The text reference is shared with the builder. Later setText calls replace
                    // the builder's reference, so they do not alter the built message.
                    TextBody textBody = new TextBody(this);
                    textBody.text = this.text;
                    onBuilt();
                    return textBody;
                }

                @Override
                public TextBodyBuilder clone() {
                    return super.clone();
                }

                @Override
                public TextBodyBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public TextBodyBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public TextBodyBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public TextBodyBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public TextBodyBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                private TextBodyBuilder() {
                    this.text = "";
                    maybeForceBuilderInitialization();
                }

                private TextBodyBuilder(BuilderParent parent) {
                    super(parent);
                    this.text = "";
                    maybeForceBuilderInitialization();
                }

                @Override
                public TextBodyBuilder mergeFrom(Message other) {
                    if (other instanceof TextBody) {
                        return mergeTextBody((TextBody) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public TextBodyBuilder mergeTextBody(TextBody other) {
                    // Merging the shared default instance changes nothing, so it returns early.
                    if (other == TextBody.getDefaultInstance()) {
                        return this;
                    }
                    // An empty text in the other message counts as unset and does not overwrite
                    // the text this builder already holds.
                    if (!other.getText().isEmpty()) {
                        // The raw field is copied so that whichever form is cached, String or
                        // ByteString, is kept without converting it.
                        this.text = other.text;
                        onChanged();
                    }
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public TextBodyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    TextBody textBody = null;
                    TextBody textBody2;
                    try {
                        try {
                            // If parsing fails, the fields read so far are merged into this
                            // builder before the exception is rethrown. The builder is therefore
                            // partly updated, not left untouched.
                            textBody2 = TextBody.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            textBody = (TextBody) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (textBody != null) {
                            mergeTextBody(textBody);
                        }
                        throw th;
                    }
                    // Only reached when parsing succeeded; the whole parsed message is merged in.
                    if (textBody2 != null) {
                        mergeTextBody(textBody2);
                    }
                    return this;
                }

                @Override
                public String getText() {
                    // Switches the cached form to String. A later getTextBytes call will encode it
                    // again.
                    Object ref = this.text;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.text = s;
                    return s;
                }

                @Override
                public ByteString getTextBytes() {
                    Object ref = this.text;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.text = b;
                    return b;
                }

                public TextBodyBuilder setText(String value) {
                    // A null text is rejected; "" is how an unset text is represented.
                    Objects.requireNonNull(value);
                    this.text = value;
                    onChanged();
                    return this;
                }

                public TextBodyBuilder clearText() {
                    // The default instance's text is "", set by the no-argument constructor.
                    this.text = TextBody.getDefaultInstance().getText();
                    onChanged();
                    return this;
                }

                public TextBodyBuilder setTextBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    // The bytes are checked here because getText later decodes them without any
                    // check. Invalid UTF-8 is rejected at set time instead.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.text = value;
                    onChanged();
                    return this;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.textBodyDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return PostProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TextBody.class, TextBodyBuilder.class);
            }

            /**
             * -1 marks isInitialized as not yet computed.
             */
            private TextBody(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private TextBody() {
                this.memoizedIsInitialized = -1;
                this.text = "";
            }

            // Unknown fields are not retained by this message.
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public Parser<TextBody> getParserForType() {
                return PARSER;
            }

            @Override
            public String getText() {
                Object ref = this.text;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.text = s;
                return s;
            }

            @Override
            public ByteString getTextBytes() {
                Object ref = this.text;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.text = b;
                return b;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                }
                if (isInitialized == (byte) 0) {
                    return false;
                }
                // This message has no required fields, so the first check always records and
                // returns true.
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // This must stay in step with getSerializedSize. Both skip an empty text, or the
                // reported size would not match the bytes written.
                if (!getTextBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.text);
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 means "not yet computed". The size is cached because the message cannot
                // change after it is built.
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                // An empty text is the default, so it is neither written nor counted. For example,
                // an empty message has a size of 0 and writes no bytes, and parsing it gives back
                // "".
                if (!getTextBytes().isEmpty()) {
                    size = 0 + GeneratedMessageV3.computeStringSize(1, this.text);
                }
                this.memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof TextBody)) {
                    return super.equals(obj);
                }
                TextBody other = (TextBody) obj;
                if (getText().equals(other.getText())) {
                    z = false;
                }
                // This returns true exactly when both texts are equal. z becomes false on a match,
                // and false ^ true is true.
                return z ^ true;
            }

            @Override
            public int hashCode() {
                int result = this.memoizedHashCode;
                if (result != 0) {
                    return result;
                }
                // With memoizedHashCode, 0 means "not yet computed", so a hash that really is 0 is
                // computed again on every call. The 37 * 1 step mixes in field number 1 before the
                // text hash.
                result = ((((779 + getDescriptorForType().hashCode())
                        * 37 + 1) * 53 + getText().hashCode()) * 29)
                        + this.unknownFields.hashCode();
                this.memoizedHashCode = result;
                return result;
            }

            public static TextBody parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static TextBody parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static TextBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static TextBody parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static TextBody parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static TextBody parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static TextBody parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static TextBody parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static TextBody parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static TextBody parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public TextBodyBuilder newBuilderForType() {
                return newBuilder();
            }

            public static TextBodyBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static TextBodyBuilder newBuilder(TextBody prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeTextBody(prototype);
            }

            @Override
            public TextBodyBuilder toBuilder() {
                // The default instance carries no values, so a fresh builder is enough and the
                // merge is skipped.
                return this == DEFAULT_INSTANCE ? new TextBodyBuilder() : new TextBodyBuilder().mergeTextBody(this);
            }

            @Override
            protected TextBodyBuilder newBuilderForType(BuilderParent parent) {
                return new TextBodyBuilder(parent);
            }

            public static TextBody getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<TextBody> parser() {
                return PARSER;
            }

            @Override
            public TextBody getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            private TextBody(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        // A tag of 0 means the input has ended, so parsing stops.
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10. If the field number or type changes, this tag must change with
                            // it, or the text will be skipped as an unknown field.
                            if (tag == 10) {
                                // This rejects invalid UTF-8, so a parsed message never holds
                                // bytes that getText could not decode.
                                this.text = input.readStringRequireUtf8();
                                continue;
                            }
                            // skipField returns false on an end-group tag, which also ends this
                            // message. Any other unknown tag is read past and dropped, since this
                            // message keeps no unknown fields.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly read message is attached to the exception so a caller can recover
                    // the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }
        }
    }
}
