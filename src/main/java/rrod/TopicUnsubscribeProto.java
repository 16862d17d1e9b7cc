package rrod;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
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

public final class TopicUnsubscribeProto {
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    private TopicUnsubscribeProto() {
        super();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(final ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static {
        final String[] descriptorData = { "\n\u0017topic_unsubscribe.proto\u0012\twebsocket\"1\n\u0010TopicUnsubscribe\u0012\r\n\u0005topic\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006reason\u0018\u0002 \u0001(\fb\u0006proto3" };
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = (Descriptors.FileDescriptor root) -> {
            fileDescriptor = root;
            return (ExtensionRegistry) null;
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        final String[] fieldNames = { "Topic", "Reason" };
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(TopicUnsubscribeProto.descriptor, fieldNames);
    }

    public interface TopicUnsubscribeOrBuilder extends MessageOrBuilder {
        String getTopic();

        ByteString getTopicBytes();

        ByteString getReason();
    }

    /**
     * Protobuf type {@code rrod.TopicUnsubscribe}
     */
    public static final class TopicUnsubscribe extends GeneratedMessageV3 implements TopicUnsubscribeOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int TOPIC_FIELD_NUMBER = 1;
        private volatile Object topic_;
        public static final int REASON_FIELD_NUMBER = 2;
        private ByteString reason_;
        private byte memoizedIsInitialized;
        private static final TopicUnsubscribe DEFAULT_INSTANCE;
        private static final Parser<TopicUnsubscribe> PARSER;

        private TopicUnsubscribe(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private TopicUnsubscribe() {
            this.memoizedIsInitialized = -1;
            this.topic_ = "";
            this.reason_ = ByteString.EMPTY;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private TopicUnsubscribe(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        default: {
                            if (input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                            continue;
                        }
                        case 10: {
                            this.topic_ = input.readStringRequireUtf8();
                            continue;
                        }
                        case 18: {
                            this.reason_ = input.readBytes();
                            continue;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TopicUnsubscribeProto.descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TopicUnsubscribeProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TopicUnsubscribe.class, Builder.class);
        }

        @Override
        public String getTopic() {
            final Object ref = this.topic_;
            if (ref instanceof String) {
                return (String) ref;
            }
            final String s = ((ByteString) ref).toStringUtf8();
            this.topic_ = s;
            return s;
        }

        @Override
        public ByteString getTopicBytes() {
            final Object ref = this.topic_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.topic_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public ByteString getReason() {
            return this.reason_;
        }

        @Override
        public final boolean isInitialized() {
            final byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if (!this.getTopicBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.topic_);
            }
            if (!this.reason_.isEmpty()) {
                output.writeBytes(2, this.reason_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.getTopicBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.topic_);
            }
            if (!this.reason_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, this.reason_);
            }
            return this.memoizedSize = size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TopicUnsubscribe)) {
                return super.equals(obj);
            }
            final TopicUnsubscribe other = (TopicUnsubscribe) obj;
            boolean result = true;
            result = (result && this.getTopic().equals(other.getTopic()));
            result = (result && this.getReason().equals(other.getReason()));
            return result;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash + this.getDescriptorForType().hashCode());
            hash = (37 * hash + 1);
            hash = (53 * hash + this.getTopic().hashCode());
            hash = (37 * hash + 2);
            hash = (53 * hash + this.getReason().hashCode());
            hash = (29 * hash + this.unknownFields.hashCode());
            return this.memoizedHashCode = hash;
        }

        public static TopicUnsubscribe parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return TopicUnsubscribe.PARSER.parseFrom(data);
        }

        public static TopicUnsubscribe parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return TopicUnsubscribe.PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopicUnsubscribe parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return TopicUnsubscribe.PARSER.parseFrom(data);
        }

        public static TopicUnsubscribe parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return TopicUnsubscribe.PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopicUnsubscribe parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(TopicUnsubscribe.PARSER, input);
        }

        public static TopicUnsubscribe parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(TopicUnsubscribe.PARSER, input, extensionRegistry);
        }

        public static TopicUnsubscribe parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(TopicUnsubscribe.PARSER, input);
        }

        public static TopicUnsubscribe parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(TopicUnsubscribe.PARSER, input, extensionRegistry);
        }

        public static TopicUnsubscribe parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(TopicUnsubscribe.PARSER, input);
        }

        public static TopicUnsubscribe parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(TopicUnsubscribe.PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return TopicUnsubscribe.DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(final TopicUnsubscribe prototype) {
            return TopicUnsubscribe.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return (this == TopicUnsubscribe.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(final BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static TopicUnsubscribe getDefaultInstance() {
            return TopicUnsubscribe.DEFAULT_INSTANCE;
        }

        public static Parser<TopicUnsubscribe> parser() {
            return TopicUnsubscribe.PARSER;
        }

        @Override
        public Parser<TopicUnsubscribe> getParserForType() {
            return TopicUnsubscribe.PARSER;
        }

        @Override
        public TopicUnsubscribe getDefaultInstanceForType() {
            return TopicUnsubscribe.DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new TopicUnsubscribe();
            PARSER = new AbstractParser<TopicUnsubscribe>() {
                public TopicUnsubscribe parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new TopicUnsubscribe(input, extensionRegistry);
                }
            };
        }

        /**
         * Protobuf type {@code rrod.TopicUnsubscribe}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TopicUnsubscribeOrBuilder {
            private Object topic_;
            private ByteString reason_;

            public static final Descriptors.Descriptor getDescriptor() {
                return TopicUnsubscribeProto.descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TopicUnsubscribeProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TopicUnsubscribe.class, Builder.class);
            }

            private Builder() {
                this.topic_ = "";
                this.reason_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(final BuilderParent parent) {
                super(parent);
                this.topic_ = "";
                this.reason_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
            }

            @Override
            public Builder clear() {
                super.clear();
                this.topic_ = "";
                this.reason_ = ByteString.EMPTY;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TopicUnsubscribeProto.descriptor;
            }

            @Override
            public TopicUnsubscribe getDefaultInstanceForType() {
                return TopicUnsubscribe.getDefaultInstance();
            }

            @Override
            public TopicUnsubscribe build() {
                final TopicUnsubscribe result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TopicUnsubscribe buildPartial() {
                final TopicUnsubscribe result = new TopicUnsubscribe(this);
                result.topic_ = this.topic_;
                result.reason_ = this.reason_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof TopicUnsubscribe) {
                    return this.mergeFrom((TopicUnsubscribe) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(final TopicUnsubscribe other) {
                if (other == TopicUnsubscribe.getDefaultInstance()) {
                    return this;
                }
                if (!other.getTopic().isEmpty()) {
                    this.topic_ = other.topic_;
                    this.onChanged();
                }
                if (other.getReason() != ByteString.EMPTY) {
                    this.setReason(other.getReason());
                }
                this.onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                TopicUnsubscribe parsedMessage = null;
                try {
                    parsedMessage = TopicUnsubscribe.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TopicUnsubscribe) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getTopic() {
                final Object ref = this.topic_;
                if (!(ref instanceof String)) {
                    final String s = ((ByteString) ref).toStringUtf8();
                    this.topic_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTopicBytes() {
                final Object ref = this.topic_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.topic_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTopic(final String value) {
                Objects.requireNonNull(value);
                this.topic_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTopic() {
                this.topic_ = TopicUnsubscribe.getDefaultInstance().getTopic();
                this.onChanged();
                return this;
            }

            public Builder setTopicBytes(final ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.topic_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public ByteString getReason() {
                return this.reason_;
            }

            public Builder setReason(final ByteString value) {
                Objects.requireNonNull(value);
                this.reason_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearReason() {
                this.reason_ = TopicUnsubscribe.getDefaultInstance().getReason();
                this.onChanged();
                return this;
            }
        }
    }
}
