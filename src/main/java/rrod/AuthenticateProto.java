package rrod;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import rrod.ClientProto.Client;
import rrod.ClientProto.ClientOrBuilder;

public final class AuthenticateProto {
    private AuthenticateProto() {
    }

    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor authenticateDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor10() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static {
        // Serialized descriptor of authenticate.proto
        final String[] descriptorData = {
                "\n\u0012authenticate.proto\u0012\twebsocket\u001a\fclient.proto\"Y\n\fAuthenticate\u0012\u0011\n\tsignature\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bapi_version\u0018\u0002 \u0001(\u0005\u0012!\n\u0006client\u0018\u0003 \u0001(\u000b2\u0011.websocket.Clientb\u0006proto3"
        };

        Descriptors.FileDescriptor.InternalDescriptorAssigner iDA = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                AuthenticateProto.fileDescriptor = fileDescriptor;
                return null;
            }
        };

        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                        ClientProto.getDescriptor()
                }, iDA);
        authenticateDescriptor = (Descriptors.Descriptor) getDescriptor10().getMessageTypes().get(0);
        String [] temp = {"Signature", "ApiVersion", "Client"};
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(authenticateDescriptor, temp);
        ClientProto.getDescriptor();
    }
    public static final class Authenticate extends GeneratedMessageV3 implements AuthenticateOrBuilder{
        private static final long serialVersionUID=0L;
        public static final int SIGNATURE_FIELD_NUMBER=1;
        private volatile Object signature;
        public static final int API_VERSION_FIELD_NUMBER = 2;
        private int apiVersion;
        public static final int CLIENT_FIELD_NUMBER = 3;
        private ClientProto.Client client;
        private byte memoizedIsInitialized = -1;

        private Authenticate(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        private Authenticate() {
            this.signature = "";
            this.apiVersion = 0;
        }
        public static final Descriptors.Descriptor getDescriptor() {
            return AuthenticateProto.authenticateDescriptor;
        }
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return fieldAccessorTable.ensureFieldAccessorsInitialized(Authenticate.class, Builder.class);
        }
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if (!this.getSignatureBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.signature);
            }
            if (this.apiVersion != 0) {
                output.writeInt32(2, this.apiVersion);
            }
            if (this.client != null) {
                output.writeMessage(3, this.getClient());
            }
        }
        @Override
        public Parser<Authenticate> getParserForType() {
            return Authenticate.PARSER;
        }
        public static Parser<Authenticate> parser() {
            return Authenticate.PARSER;
        }
        @Override
        public ByteString getSignatureBytes() {
            Object ref = this.signature;
            if (ref instanceof String) {
                final ByteString n = ByteString.copyFromUtf8((String) ref);
                ref = (this.signature = n);
                return n;
            }
            return (ByteString) ref;
        }
        public static Authenticate getDefaultInstance() {
            return Authenticate.DEFAULT_INSTANCE;
        }
        public static Authenticate parseFrom(final InputStream input) throws IOException {
            return (Authenticate) GeneratedMessageV3.parseWithIOException(Authenticate.PARSER, input);
        }
        public static Authenticate parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Authenticate) GeneratedMessageV3.parseWithIOException(Authenticate.PARSER, input, extensionRegistry);
        }
        public static Authenticate parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return Authenticate.PARSER.parseFrom(data);
        }
        public static Authenticate parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Authenticate.PARSER.parseFrom(data, extensionRegistry);
        }
        public static Authenticate parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return Authenticate.PARSER.parseFrom(data);
        }
        public static Authenticate parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Authenticate.PARSER.parseFrom(data, extensionRegistry);
        }
        @Override
        protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }
        public static Builder newBuilder() {
            return Authenticate.DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(final Authenticate prototype) {
            return Authenticate.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AuthenticateOrBuilder {
            private Object signature = "";
            private int apiVersion;
            private Client client = null;
            private SingleFieldBuilderV3<Client, Client.ParseBuilder, ClientOrBuilder> clientBuilder;
            public static final Descriptors.Descriptor getDescriptor() {
                return AuthenticateProto.authenticateDescriptor;
            }
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AuthenticateProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Authenticate.class, Builder.class);
            }
            private Builder() {
                this.maybeForceBuilderInitialization();
            }
            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public final boolean isInitialized() {
                return true;
            }
            @Override
            public Builder clear() {
                super.clear();
                this.signature = "";
                this.apiVersion = 0;
                if (this.clientBuilder == null) {
                    this.client = null;
                } else {
                    this.client = null;
                    this.clientBuilder = null;
                }
                return this;
            }
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AuthenticateProto.authenticateDescriptor;
            }
            @Override
            public Authenticate getDefaultInstanceForType() {
                return Authenticate.getDefaultInstance();
            }
            @Override
            public Authenticate build() {
                final Authenticate result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
            @Override
            public Authenticate buildPartial() {
                final Authenticate result = new Authenticate(this);
                result.signature = this.signature;
                result.apiVersion = this.apiVersion;
                if (this.clientBuilder == null) {
                    result.client = this.client;
                } else {
                    result.client = this.clientBuilder.build();
                }
                this.onBuilt();
                return result;
            }
            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof Authenticate) {
                    return this.mergeFrom((Authenticate)other);
                }
                super.mergeFrom(other);
                return this;
            }
            private SingleFieldBuilderV3<Client, Client.ParseBuilder, ClientOrBuilder> getClientFieldBuilder() {
                if (this.clientBuilder == null) {
                    this.clientBuilder = new SingleFieldBuilderV3<>(this.getClient(), this.getParentForChildren(), this.isClean());
                    this.client = null;
                }
                return this.clientBuilder;
            }
            public Builder mergeFrom(final Authenticate other) {
                if (other == Authenticate.getDefaultInstance()) {
                    return this;
                }
                if (!other.getSignature().isEmpty()) {
                    this.signature = other.signature;
                    this.onChanged();
                }
                if (other.getApiVersion() != 0) {
                    this.setApiVersion(other.getApiVersion());
                }
                if (other.hasClient()) {
                    this.mergeClient(other.getClient());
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
            public String getSignature() {
                Object ref = this.signature;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    ref = (this.signature = s);
                    return s;
                }
                return (String) ref;
            }
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                Authenticate parsedMessage = null;
                try {
                    parsedMessage = Authenticate.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Authenticate) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ByteString getSignatureBytes() {
                Object ref = this.signature;
                if (ref instanceof String) {
                    final ByteString n = ByteString.copyFromUtf8((String) ref);
                    ref = (this.signature = n);
                    return n;
                }
                return (ByteString) ref;
            }
            @Override
            public int getApiVersion() {
                return this.apiVersion;
            }
            @Override
            public boolean hasClient() {
                return this.clientBuilder != null || this.client != null;
            }
            @Override
            public Client getClient() {
                if (this.clientBuilder == null) {
                    return (this.client == null) ? Client.getDefaultInstance() : this.client;
                }
                return this.clientBuilder.getMessage();
            }
            @Override
            public ClientOrBuilder getClientOrBuilder() {
                if (this.clientBuilder != null) {
                    return this.clientBuilder.getMessageOrBuilder();
                }
                return (this.client == null) ? Client.getDefaultInstance() : this.client;
            }
            public Builder setSignature(final String value) {
                Objects.requireNonNull(value);
                this.signature = value;
                this.onChanged();
                return this;
            }
            public Builder clearSignature() {
                this.signature = Authenticate.getDefaultInstance().getSignature();
                this.onChanged();
                return this;
            }
            public Builder setSignatureBytes(final ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.signature = value;
                this.onChanged();
                return this;
            }
            public Builder setApiVersion(final int value) {
                this.apiVersion = value;
                this.onChanged();
                return this;
            }
            public Builder clearApiVersion() {
                this.apiVersion = 0;
                this.onChanged();
                return this;
            }
            public Builder setClient(final Client value) {
                if (this.clientBuilder == null) {
                    Objects.requireNonNull(value);
                    this.client  = value;
                    this.onChanged();
                } else {
                    this.clientBuilder.setMessage(value);
                }
                return this;
            }
            public Builder setClient(final Client.ParseBuilder builderForValue) {
                if (this.clientBuilder == null) {
                    this.client = builderForValue.build();
                    this.onChanged();
                } else {
                    this.clientBuilder.setMessage(builderForValue.build());
                }
                return this;
            }
            public Builder mergeClient(final Client value) {
                if (this.clientBuilder == null) {
                    if (this.client != null) {
                        this.client = Client.newBuilder(this.client).mergeFromClient(value).buildPartial();
                    } else {
                        this.client = value;
                    }
                    this.onChanged();
                } else {
                    this.clientBuilder.mergeFrom(value);
                }
                return this;
            }
            public Builder clearClient() {
                if (this.clientBuilder == null) {
                    this.client = null;
                    this.onChanged();
                } else {
                    this.client = null;
                    this.clientBuilder = null;
                }
                return this;
            }
            public Client.ParseBuilder getClientBuilder() {
                this.onChanged();
                return this.getClientFieldBuilder().getBuilder();
            }
        }

        @Override
        public Builder toBuilder() {
            return (this == Authenticate.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        private static final Parser<Authenticate> PARSER;

        public static Authenticate parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(Authenticate.PARSER, input);
        }
        public static Authenticate parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(Authenticate.PARSER, input, extensionRegistry);
        }
        public static Authenticate parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(Authenticate.PARSER, input);
        }
        public static Authenticate parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(Authenticate.PARSER, input, extensionRegistry);
        }
        static {
            PARSER = new AbstractParser<Authenticate>() {
                @Override
                public Authenticate parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Authenticate(input, extensionRegistry);
                }
            };
            DEFAULT_INSTANCE = new Authenticate();
        }

        private Authenticate(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            signature = input.readStringRequireUtf8();
                            break;
                        }
                        case 16: {
                            apiVersion = input.readInt32();
                            break;
                        }
                        case 26: {
                            // A repeated occurrence of the field is merged into the earlier value
                            ClientProto.Client.ParseBuilder existingClientBuilder = null;
                            if (client != null)
                                existingClientBuilder = client.toBuilder();
                            this.client = input.readMessage(ClientProto.Client.parser(), extensionRegistry);
                            if (existingClientBuilder == null) break;
                            existingClientBuilder.mergeFromClient(this.client);
                            this.client = existingClientBuilder.buildPartial();
                            break;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                                break;
                            }
                            break;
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
        private static final Authenticate DEFAULT_INSTANCE;

        @Override
        public Authenticate getDefaultInstanceForType() {
            return Authenticate.DEFAULT_INSTANCE;
        }

        @Override
        public String getSignature() {
            Object ref = this.signature;
            if (ref instanceof String) {
                return (String) ref;
            }
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            ref = (this.signature = s);
            return s;
        }

        @Override
        public ClientOrBuilder getClientOrBuilder() {
            return this.getClient();
        }

        @Override
        public Client getClient() {
            return (this.client == null) ? Client.getDefaultInstance() : this.client;
        }

        @Override
        public int getApiVersion() {
            return this.apiVersion;
        }

        @Override
        public boolean hasClient() {
            return this.client != null;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Authenticate)) {
                return super.equals(obj);
            }
            final Authenticate other = (Authenticate)obj;
            boolean result = this.getSignature().equals(other.getSignature());
            result = (result && this.getApiVersion() == other.getApiVersion());
            result = (result && this.hasClient() == other.hasClient());
            if (this.hasClient()) {
                result = (result && this.getClient().equals(other.getClient()));
            }
            return result;
        }
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + this.getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getSignature().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getApiVersion();
            if (this.hasClient()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getClient().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.getSignatureBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.signature);
            }
            if (this.apiVersion != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.apiVersion);
            }
            if (this.client != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getClient());
            }
            return this.memoizedSize = size;
        }
    }
    public interface AuthenticateOrBuilder extends MessageOrBuilder{
        String getSignature();

        ByteString getSignatureBytes();

        ClientProto.Client getClient();

        ClientProto.ClientOrBuilder getClientOrBuilder();

        boolean hasClient();

        int getApiVersion();
    }
}
