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

/**
 * Descriptor holder for {@code require_authenticate.proto}.
 */
public final
class RequireAuthenticateProto {

    private static final Descriptors.Descriptor descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        final String[] descriptorData = {"\n\u001arequire_authenticate.proto\u0012\twebsocket\"4\n\u0013" +
                                                 "RequireAuthenticate\u0012\u001d\n\u0015connection_iden" +
                                                 "tifier\u0018\u0001 \u0001(\tb\u0006proto3"};
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                RequireAuthenticateProto.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        descriptor = RequireAuthenticateProto.getDescriptor()
                                             .getMessageTypes()
                                             .get(0);
        final String[] descriptorData1 = {"ConnectionIdentifier"};
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, descriptorData1);
    }

    private RequireAuthenticateProto() {
        // Empty
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(final ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(final ExtensionRegistryLite ignored) {
        // Empty
    }

    public interface RequireAuthenticateOrBuilder extends MessageOrBuilder {

        /**
         * <code>string connection_identifier = 1;</code>
         *
         * @return connectionIdentifier
         */
        String getConnectionIdentifier();

        /**
         * <code>string connection_identifier = 1;</code>
         *
         * @return bytes for connectionIdentifier
         */
        ByteString getConnectionIdentifierBytes();
    }

    /**
     * Protobuf type {@code rrod.RequireAuthenticate}
     */
    public static final
    class RequireAuthenticate extends GeneratedMessageV3 implements RequireAuthenticateOrBuilder {

        /**
         * <code>string connection_identifier = 1;</code>
         */
        public static final int CONNECTION_IDENTIFIER_FIELD_NUMBER = 1;

        private static final long serialVersionUID = 0L;

        private static final
        RequireAuthenticate DEFAULT_INSTANCE = new RequireAuthenticate();

        private static final Parser<RequireAuthenticate> PARSER =
                new AbstractParser<RequireAuthenticate>() {
                    @Override
                    public RequireAuthenticate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new RequireAuthenticate(input, extensionRegistry);
                    }
                };

        private byte memoizedIsInitialized = -1;

        /**
         * <code>string connection_identifier = 1;</code>
         */
        private volatile Object connectionIdentifier;


        public static
        RequireAuthenticate parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static
        RequireAuthenticate parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static
        RequireAuthenticate parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static
        RequireAuthenticate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static final
        Descriptors.Descriptor getDescriptor() {
            return RequireAuthenticateProto.descriptor;
        }

        public static
        RequireAuthenticate parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Builder newBuilder(RequireAuthenticate prototype) {
            return RequireAuthenticate.DEFAULT_INSTANCE.toBuilder()
                                                       .mergeFrom(prototype);
        }

        public static
        RequireAuthenticate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static
        RequireAuthenticate parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return RequireAuthenticate.DEFAULT_INSTANCE.toBuilder();
        }

        public static
        Parser<RequireAuthenticate> parser() {
            return PARSER;
        }

        public static
        RequireAuthenticate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static
        RequireAuthenticate getDefaultInstance() {
            return RequireAuthenticate.DEFAULT_INSTANCE;
        }

        public static
        RequireAuthenticate parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static
        RequireAuthenticate parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder toBuilder() {
            return this == RequireAuthenticate.DEFAULT_INSTANCE ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @Override
        public boolean equals(final Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RequireAuthenticate)) {
                return super.equals(obj);
            }
            final RequireAuthenticate other = (RequireAuthenticate) obj;

            Boolean temp = getConnectionIdentifier().equals(other.getConnectionIdentifier());
            if (!temp) {
                return false;
            }

            return result;
        }

        /**
         * <code>string connection_identifier = 1;</code>
         *
         * @return connectionIdentifier
         */
        @Override
        public
        String getConnectionIdentifier() {
            final Object ref = connectionIdentifier;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                connectionIdentifier = s;
                return s;
            }
        }

        @Override
        public
        Parser<RequireAuthenticate> getParserForType() {
            return RequireAuthenticate.PARSER;
        }

        @Override
        public
        int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getConnectionIdentifierBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, connectionIdentifier);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * <code>string connection_identifier = 1;</code>
         *
         * @return bytes for connectionIdentifier
         */
        @Override
        public
        ByteString getConnectionIdentifierBytes() {
            final Object ref = connectionIdentifier;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                connectionIdentifier = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final
        UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public
        RequireAuthenticate getDefaultInstanceForType() {
            return RequireAuthenticate.DEFAULT_INSTANCE;
        }

        @Override
        protected
        Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public
        Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public
        int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + RequireAuthenticateProto.RequireAuthenticate.CONNECTION_IDENTIFIER_FIELD_NUMBER;
            hash = (53 * hash) + getConnectionIdentifier().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected
        GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RequireAuthenticateProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(RequireAuthenticate.class, Builder.class);
        }

        @Override
        public final
        boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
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
        public
        void writeTo(CodedOutputStream output) throws IOException {
            if (!getConnectionIdentifierBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, connectionIdentifier);
            }
        }

        private
        RequireAuthenticate(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private
        RequireAuthenticate() {
            connectionIdentifier = "";
        }

        private RequireAuthenticate(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            this();

            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            final String s = input.readStringRequireUtf8();

                            connectionIdentifier = s;
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (final IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder for {@code rrod.RequireAuthenticate}.
         */
        public static final
        class Builder extends GeneratedMessageV3.Builder<Builder> implements RequireAuthenticateOrBuilder {

            /**
             * <code>string connection_identifier = 1;</code>
             */
            private Object connectionIdentifier = "";

            public static final
            Descriptors.Descriptor getDescriptor() {
                return RequireAuthenticateProto.descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public
            RequireAuthenticate getDefaultInstanceForType() {
                return RequireAuthenticate.getDefaultInstance();
            }

            @Override
            public Builder setRepeatedField(
                    final Descriptors.FieldDescriptor field,
                    final int index,
                    final Object value
            ) {
                return super.setRepeatedField(field, index, value);
            }

            public
            Builder mergeFrom(RequireAuthenticate other) {
                if (other == RequireAuthenticate.getDefaultInstance()) {
                    return this;
                }
                if (!other.getConnectionIdentifier()
                          .isEmpty()) {
                    connectionIdentifier = other.connectionIdentifier;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RequireAuthenticateProto.descriptor;
            }

            /**
             * <code>string connection_identifier = 1;</code>
             *
             * @param value The connectionIdentifier to set.
             *
             * @return This builder for chaining.
             */
            public Builder setConnectionIdentifier(String value) {

                if (value == null) {
                    throw new NullPointerException();
                }

                connectionIdentifier = value;
                onChanged();
                return this;
            }

            @Override
            public
            RequireAuthenticate buildPartial() {

                final RequireAuthenticate result = new RequireAuthenticate(this);
                result.connectionIdentifier = connectionIdentifier;
                onBuilt();
                return result;
            }

            @Override
            public
            Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * <code>string connection_identifier = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearConnectionIdentifier() {

                connectionIdentifier = RequireAuthenticate.getDefaultInstance()
                                                          .getConnectionIdentifier();
                onChanged();
                return this;
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            /**
             * <code>string connection_identifier = 1;</code>
             *
             * @param value The bytes for connectionIdentifier to set.
             *
             * @return This builder for chaining.
             */
            public
            Builder setConnectionIdentifierBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                connectionIdentifier = value;
                onChanged();
                return this;
            }

            @Override
            protected
            GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RequireAuthenticateProto.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(RequireAuthenticate.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                connectionIdentifier = "";
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry
            ) throws IOException {
                RequireAuthenticate parsedMessage = null;
                try {
                    parsedMessage = RequireAuthenticate.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (final InvalidProtocolBufferException e) {
                    parsedMessage = (RequireAuthenticate) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public
            RequireAuthenticate build() {
                final RequireAuthenticate result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            /**
             * <code>string connection_identifier = 1;</code>
             *
             * @return connectionIdentifier
             */
            @Override
            public
            String getConnectionIdentifier() {
                final Object ref = connectionIdentifier;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    connectionIdentifier = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * <code>string connection_identifier = 1;</code>
             *
             * @return bytes for connectionIdentifier
             */
            @Override
            public
            ByteString getConnectionIdentifierBytes() {
                final Object ref = connectionIdentifier;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String) ref);
                    connectionIdentifier = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public
            Builder clone() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof RequireAuthenticate) {
                    return mergeFrom((RequireAuthenticate) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            private
            Builder() {
                maybeForceBuilderInitialization();
            }

            private
            Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

        }

    }


}
