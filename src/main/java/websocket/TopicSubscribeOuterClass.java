package websocket;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class TopicSubscribeOuterClass {
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    private static final com.google.protobuf.Descriptors.Descriptor descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalFieldAccessorTable;

    static {
        // Serialized form of topic_subscribe.proto
        final String[] descriptorData = {"\n\u0015topic_subscribe.proto\u0012\twebsocket\"6\n\u000eTopicSubscribe\u0012\r\n\u0005topic\u0018\u0001 \u0001(\t\u0012\u0015\n\rconfiguration\u0018\u0002 \u0001(\fb\u0006proto3"};
        final com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public com.google.protobuf.ExtensionRegistry assignDescriptors(final com.google.protobuf.Descriptors.FileDescriptor root) {
                TopicSubscribeOuterClass.fileDescriptor = root;
                return null;
            }
        };
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[0], assigner);
        descriptor = getDescriptor().getMessageTypes().get(0);
        final String[] fieldNames = {"Topic", "Configuration"};
        internalFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
    }

    private TopicSubscribeOuterClass() {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(final com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(final com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static final class TopicSubscribe extends
            com.google.protobuf.GeneratedMessageV3 implements
            TopicSubscribeOrBuilder {

        public static final int TOPIC_FIELD_NUMBER = 1;
        public static final int CONFIGURATION_FIELD_NUMBER = 2;
        private static final TopicSubscribe DEFAULT_INSTANCE;
        private static final com.google.protobuf.Parser<TopicSubscribe>
                PARSER;
        private static final long serialVersionUID = 0L;

        static {
            DEFAULT_INSTANCE = new TopicSubscribe();
            PARSER = (com.google.protobuf.Parser<TopicSubscribe>)
                    new com.google.protobuf.AbstractParser<TopicSubscribe>() {
                        @Override
                        public TopicSubscribe parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                            return new TopicSubscribe(input, extensionRegistry);
                        }
                    };
        }

        private volatile Object topic_;
        private com.google.protobuf.ByteString configuration_;
        private byte memoizedIsInitialized;

        private TopicSubscribe(final com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private TopicSubscribe() {
            this.memoizedIsInitialized = -1;
            this.topic_ = "";
            this.configuration_ = com.google.protobuf.ByteString.EMPTY;
        }

        private TopicSubscribe(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int readTag = input.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                this.topic_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (readTag == 18) {
                                this.configuration_ = input.readBytes();
                                continue;
                            }
                            // Unknown fields are skipped, not kept
                            if (input.skipField(readTag)) {
                                continue;
                            }
                            done = true;
                        } else {
                            done = true;
                        }
                    } catch (final com.google.protobuf.InvalidProtocolBufferException obj) {
                        throw obj.setUnfinishedMessage(this);
                    } catch (final IOException obj2) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(obj2).setUnfinishedMessage(this);
                    }
                } catch (final Throwable e) {
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            this.makeExtensionsImmutable();
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return TopicSubscribeOuterClass.descriptor;
        }

        public static TopicSubscribe parseFrom(final com.google.protobuf.ByteString obj) throws com.google.protobuf.InvalidProtocolBufferException {
            return TopicSubscribe.PARSER.parseFrom(obj);
        }

        public static TopicSubscribe parseFrom(final com.google.protobuf.ByteString obj, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            return TopicSubscribe.PARSER.parseFrom(obj, extensionRegistryLite);
        }

        public static TopicSubscribe parseFrom(final byte[] obj) throws com.google.protobuf.InvalidProtocolBufferException {
            return TopicSubscribe.PARSER.parseFrom(obj);
        }

        public static TopicSubscribe parseFrom(final byte[] obj, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return TopicSubscribe.PARSER.parseFrom(obj, extensionRegistry);
        }

        public static TopicSubscribe parseFrom(final InputStream obj) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(TopicSubscribe.PARSER, obj);
        }

        public static TopicSubscribe parseFrom(final InputStream obj, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(TopicSubscribe.PARSER, obj, extensionRegistry);
        }

        public static TopicSubscribe parseDelimitedFrom(final InputStream obj) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(TopicSubscribe.PARSER, obj);
        }

        public static TopicSubscribe parseDelimitedFrom(final InputStream obj, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(TopicSubscribe.PARSER, obj, extensionRegistry);
        }

        public static TopicSubscribe parseFrom(final com.google.protobuf.CodedInputStream obj) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(TopicSubscribe.PARSER, obj);
        }

        public static TopicSubscribe parseFrom(final com.google.protobuf.CodedInputStream obj, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(TopicSubscribe.PARSER, obj, extensionRegistry);
        }

        public static TopicSubscribe getDefaultInstance() {
            return TopicSubscribe.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return TopicSubscribe.DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(final TopicSubscribe prototype) {
            return TopicSubscribe.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static com.google.protobuf.Parser<TopicSubscribe> parser() {
            return TopicSubscribe.PARSER;
        }

        @java.lang.Override
        public com.google.protobuf.Parser<TopicSubscribe> getParserForType() {
            return PARSER;
        }

        @Override
        public TopicSubscribe getDefaultInstanceForType() {
            return TopicSubscribe.DEFAULT_INSTANCE;
        }

        @Override
        public String getTopic() {
            final Object topic_ = this.topic_;
            if (topic_ instanceof String) {
                return (String) topic_;
            }
            return (String) (this.topic_ = ((com.google.protobuf.ByteString) topic_).toStringUtf8());
        }

        @Override
        public com.google.protobuf.ByteString getTopicBytes() {
            final Object topic_ = this.topic_;
            if (topic_ instanceof String) {
                return (com.google.protobuf.ByteString) (this.topic_ = com.google.protobuf.ByteString.copyFromUtf8((String) topic_));
            }
            return (com.google.protobuf.ByteString) topic_;
        }

        @Override
        public com.google.protobuf.ByteString getConfiguration() {
            return this.configuration_;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(final com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TopicSubscribeOuterClass.internalFieldAccessorTable.ensureFieldAccessorsInitialized(TopicSubscribe.class, Builder.class);
        }

        @Override
        public Builder toBuilder() {
            return (this == TopicSubscribe.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.getTopicBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.topic_);
            }
            if (!this.configuration_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.configuration_);
            }
            return this.memoizedSize = size;
        }

        @Override
        public int hashCode() {
            final int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            return this.memoizedHashCode = (((((779 + getDescriptorForType().hashCode()) * 37 + 1) * 53 + this.getTopic().hashCode()) * 37 + 2) * 53 + this.getConfiguration().hashCode()) * 29 + this.unknownFields.hashCode();
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof TopicSubscribe)) {
                return super.equals(o);
            }
            final TopicSubscribe topicSubscribe = (TopicSubscribe) o;
            return this.getTopic().equals(topicSubscribe.getTopic()) && this.getConfiguration().equals(topicSubscribe.getConfiguration());
        }

        @Override
        public void writeTo(final com.google.protobuf.CodedOutputStream codedOutputStream) throws IOException {
            if (!this.getTopicBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(codedOutputStream, 1, this.topic_);
            }
            if (!this.configuration_.isEmpty()) {
                codedOutputStream.writeBytes(2, this.configuration_);
            }
        }

        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements TopicSubscribeOrBuilder {
            private Object topic_;
            private com.google.protobuf.ByteString configuration_;

            private Builder() {
                this.topic_ = "";
                this.configuration_ = com.google.protobuf.ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(final BuilderParent builderParent) {
                super(builderParent);
                this.topic_ = "";
                this.configuration_ = com.google.protobuf.ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return TopicSubscribeOuterClass.descriptor;
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return TopicSubscribeOuterClass.descriptor;
            }

            @Override
            public TopicSubscribe build() {
                final TopicSubscribe partial = this.buildPartial();
                if (partial.isInitialized()) {
                    return partial;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(partial);
            }

            @Override
            public TopicSubscribe buildPartial() {
                final TopicSubscribe obj = new TopicSubscribe(this);
                obj.topic_ = this.topic_;
                obj.configuration_ = this.configuration_;
                this.onBuilt();
                return obj;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(final com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
                return super.setField(fieldDescriptor, o);
            }

            @Override
            public Builder clearField(final com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(final com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
                return super.setRepeatedField(fieldDescriptor, n, o);
            }

            @Override
            public Builder addRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
                return super.addRepeatedField(fieldDescriptor, o);
            }

            @Override
            public Builder mergeFrom(final com.google.protobuf.Message message) {
                if (message instanceof TopicSubscribe) {
                    return this.mergeFrom((TopicSubscribe) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(final TopicSubscribe topicSubscribe) {
                if (topicSubscribe == TopicSubscribe.getDefaultInstance()) {
                    return this;
                }
                if (!topicSubscribe.getTopic().isEmpty()) {
                    this.topic_ = topicSubscribe.topic_;
                    this.onChanged();
                }
                if (topicSubscribe.getConfiguration() != com.google.protobuf.ByteString.EMPTY) {
                    this.setConfiguration(topicSubscribe.getConfiguration());
                }
                this.onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(final com.google.protobuf.CodedInputStream codedInputStream, final com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TopicSubscribe parsedMessage = null;
                try {
                    parsedMessage = TopicSubscribe.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    return this;
                } catch (final com.google.protobuf.InvalidProtocolBufferException ex) {
                    // Keep what was read before the failure
                    parsedMessage = (TopicSubscribe) ex.getUnfinishedMessage();
                    throw ex.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public String getTopic() {
                final Object topic_ = this.topic_;
                if (topic_ instanceof String) {
                    return (String) topic_;
                }
                return (String) (this.topic_ = ((com.google.protobuf.ByteString) topic_).toStringUtf8());
            }

            @Override
            public com.google.protobuf.ByteString getTopicBytes() {
                final Object topic_ = this.topic_;
                if (topic_ instanceof String) {
                    return (com.google.protobuf.ByteString) (this.topic_ = com.google.protobuf.ByteString.copyFromUtf8((String) topic_));
                }
                return (com.google.protobuf.ByteString) topic_;
            }

            public Builder setTopic(final String topic_) {
                this.topic_ = Objects.requireNonNull(topic_);
                this.onChanged();
                return this;
            }

            public Builder clearTopic() {
                this.topic_ = TopicSubscribe.getDefaultInstance().getTopic();
                this.onChanged();
                return this;
            }

            public Builder setTopicBytes(final com.google.protobuf.ByteString byteString) {
                Objects.requireNonNull(byteString);
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.topic_ = byteString;
                this.onChanged();
                return this;
            }

            @Override
            public com.google.protobuf.ByteString getConfiguration() {
                return this.configuration_;
            }

            public Builder setConfiguration(final com.google.protobuf.ByteString byteString) {
                this.configuration_ = Objects.requireNonNull(byteString);
                this.onChanged();
                return this;
            }

            public Builder clearConfiguration() {
                this.configuration_ = TopicSubscribe.getDefaultInstance().getConfiguration();
                this.onChanged();
                return this;
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TopicSubscribeOuterClass.internalFieldAccessorTable.ensureFieldAccessorsInitialized(TopicSubscribe.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.topic_ = "";
                this.configuration_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            @Override
            public TopicSubscribe getDefaultInstanceForType() {
                return TopicSubscribe.getDefaultInstance();
            }

            @Override
            public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFieldSet) {
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface TopicSubscribeOrBuilder extends com.google.protobuf.MessageOrBuilder {
        String getTopic();

        com.google.protobuf.ByteString getTopicBytes();

        com.google.protobuf.ByteString getConfiguration();
    }
}
