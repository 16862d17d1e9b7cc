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

public final class ClientProto {

    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor clientDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable clientFieldAccessorTable;
    private static final Descriptors.Descriptor versionDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable versionFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
            }
        };
        // Serialized descriptor of client.proto
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n\fclient.proto\u0012\twebsocket\"\u00ee\u0001\n\u0006Client\u0012\u0012\n\nidentifier\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012$\n\u0004kind\u0018\u0003 \u0001(\u000e2\u0016.websocket.Client.Kind\u0012*\n\u0007version\u0018\u0004 \u0001(\u000b2\u0019.websocket.Client.Version\u0012\u0011\n\tdevice_id\u0018\u0005 \u0001(\t\u001a%\n\u0007Version\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\f\n\u0004code\u0018\u0002 \u0001(\t\"6\n\u0004Kind\u0012\u000f\n\u000bUNSPECIFIED\u0010\0\u0012\u0007\n\u0003IOS\u0010\u0001\u0012\u000b\n\u0007ANDROID\u0010\u0002\u0012\u0007\n\u0003WEB\u0010\u0003b\u0006proto3"
        }, new Descriptors.FileDescriptor[0], assigner);
        clientDescriptor = getDescriptor().getMessageTypes().get(0);
        clientFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(clientDescriptor,
                new String[]{"Identifier", "Name", "Kind", "Version", "DeviceId"});
        versionDescriptor = clientDescriptor.getNestedTypes().get(0);
        versionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(versionDescriptor,
                new String[]{"Name", "Code"});
    }

    private ClientProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensionsLite(registry);
    }

    public static void registerAllExtensionsLite(ExtensionRegistryLite registry) {
    }

    public static final class Client extends GeneratedMessageV3 implements ClientProto.ClientOrBuilder {
        private volatile Object identifier;
        private volatile Object name;
        private int kindValue;
        private Version version;
        private volatile Object deviceId;
        public static final int IDENTIFIER_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int KIND_FIELD_NUMBER = 3;
        public static final int VERSION_FIELD_NUMBER = 4;
        public static final int DEVICE_ID_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;
        private static final ClientProto.Client DEFAULT_INSTANCE;
        private static final Parser<Client> PARSER;

        public static final Descriptors.Descriptor getDescriptor() {
            return ClientProto.clientDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ClientProto.clientFieldAccessorTable.ensureFieldAccessorsInitialized(rrod.ClientProto.Client.class, rrod.ClientProto.Client.ParseBuilder.class);
        }

        @Override
        public String getIdentifier() {
            Object ref = this.identifier;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.identifier = s;
                return s;
            }
        }

        @Override
        public ByteString getIdentifierBytes() {
            Object ref = this.identifier;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.identifier = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getName() {
            Object ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name = s;
                return s;
            }
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = this.name;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getKindValue() {
            return this.kindValue;
        }

        @Override
        public ClientProto.Client.Kind getKind() {
            Kind result = Kind.valueOf(this.kindValue);
            return result == null ? Kind.UNRECOGNIZED : result;
        }

        @Override
        public boolean hasVersion() {
            return this.version != null;
        }

        @Override
        public ClientProto.Client.Version getVersion() {
            Version current = this.version;
            return current == null ? ClientProto.Client.Version.getDefaultInstance() : current;
        }

        @Override
        public ClientProto.Client.VersionOrBuilder getVersionOrBuilder() {
            return this.getVersion();
        }

        @Override
        public String getDeviceId() {
            Object ref = this.deviceId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.deviceId = s;
                return s;
            }
        }

        @Override
        public ByteString getDeviceIdBytes() {
            Object ref = this.deviceId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.deviceId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            } else if (isInitialized == (byte) 0) {
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getIdentifierBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.identifier);
            }

            if (!this.getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, (Object) this.name);
            }

            if (this.kindValue != Kind.UNSPECIFIED.getNumber()) {
                output.writeEnum(3, this.kindValue);
            }

            if (this.version != null) {
                output.writeMessage(4, this.getVersion());
            }

            if (!this.getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, (Object) this.deviceId);
            }

        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getIdentifierBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.identifier);
                }

                if (!this.getNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, (Object) this.name);
                }

                if (this.kindValue != Kind.UNSPECIFIED.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(3, this.kindValue);
                }

                if (this.version != null) {
                    size += CodedOutputStream.computeMessageSize(4, this.getVersion());
                }

                if (!this.getDeviceIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, (Object) this.deviceId);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof rrod.ClientProto.Client)) {
                return super.equals(obj);
            } else {
                boolean equal;
                label57:
                {
                    ClientProto.Client other = (ClientProto.Client) obj;
                    boolean result;
                    if (this.getIdentifier().equals(other.getIdentifier())) {
                        result = true;
                    } else {
                        result = false;
                    }

                    label55:
                    {
                        if (result) {
                            label54:
                            {
                                if (this.getName().equals(other.getName())) {
                                    result = true;
                                } else {
                                    result = false;
                                }

                                if (result) {
                                    label52:
                                    {
                                        if (this.kindValue == other.kindValue) {
                                            result = true;
                                        } else {
                                            result = false;
                                        }

                                        if (result) {
                                            label50:
                                            {
                                                if (this.hasVersion() == other.hasVersion()) {
                                                    result = true;
                                                } else {
                                                    result = false;
                                                }

                                                if (!result) {
                                                    break label50;
                                                }

                                                if (this.hasVersion()) {
                                                    result = this.getVersion().equals(other.getVersion());
                                                }

                                                if (!result) {
                                                    break label50;
                                                }

                                                result = true;
                                            }

                                            if (result) {
                                                break label52;
                                            }
                                        }

                                        result = false;
                                    }

                                    if (result) {
                                        break label54;
                                    }
                                }

                                result = false;
                            }

                            if (result) {
                                break label55;
                            }
                        }

                        result = false;
                    }

                    if (result) {
                        if (this.getDeviceId().equals(other.getDeviceId())) {
                            equal = true;
                            break label57;
                        }
                    }

                    equal = false;
                }

                return equal;
            }
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getIdentifier().hashCode();
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getName().hashCode();
                hash = hash * 37 + 3;
                hash = hash * 53 + this.kindValue;
                if (this.hasVersion()) {
                    hash = hash * 37 + 4;
                    hash = hash * 53 + this.getVersion().hashCode();
                }

                hash = hash * 37 + 5;
                hash = hash * 53 + this.getDeviceId().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Client parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Client parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Client parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Client parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Client parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Client parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Client parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Client parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Client parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Client parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ParseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ParseBuilder newBuilder(Client prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromClient(prototype);
        }

        @Override
        public ParseBuilder toBuilder() {
            return this == rrod.ClientProto.Client.DEFAULT_INSTANCE ? new ParseBuilder() : (new ParseBuilder()).mergeFromClient(this);
        }

        @Override
        public ParseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ParseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ParseBuilder(parent);
        }

        private Client(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Client(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.identifier = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.name = input.readStringRequireUtf8();
                            break;
                        case 24:
                            this.kindValue = input.readEnum();
                            break;
                        case 34:
                            Version.VersionParseBuilder subBuilder = null;
                            if (this.version != null) {
                                subBuilder = this.version.toBuilder();
                            }

                            this.version = input.readMessage(ClientProto.Client.Version.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromVersion(this.version);
                                this.version = subBuilder.buildPartial();
                            }
                            break;
                        case 42:
                            this.deviceId = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static ClientProto.Client getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Client> parser() {
            return PARSER;
        }

        @Override
        public Parser<Client> getParserForType() {
            return PARSER;
        }

        @Override
        public ClientProto.Client getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class ParseBuilder extends GeneratedMessageV3.Builder<ParseBuilder> implements ClientOrBuilder {
            private Object identifier;
            private Object name;
            private int kind;
            private Client.Version version;
            private SingleFieldBuilderV3<Client.Version, Client.Version.VersionParseBuilder, Client.VersionOrBuilder> versionBuilder;
            private Object deviceId;

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ClientProto.clientDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ClientProto.clientFieldAccessorTable.ensureFieldAccessorsInitialized(Client.class, ParseBuilder.class);
            }

            private ParseBuilder() {
                this.identifier = "";
                this.name = "";
                this.kind = 0;
                this.deviceId = "";
                this.maybeForceBuilderInitialization();
            }

            private ParseBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.identifier = "";
                this.name = "";
                this.kind = 0;
                this.deviceId = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public ParseBuilder clear() {
                super.clear();
                this.identifier = "";
                this.name = "";
                this.kind = 0;
                if (this.versionBuilder == null) {
                    this.version = null;
                } else {
                    this.version = null;
                    this.versionBuilder = null;
                }

                this.deviceId = "";
                return this;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ClientProto.clientDescriptor;
            }

            @Override
            public ClientProto.Client getDefaultInstanceForType() {
                return ClientProto.Client.getDefaultInstance();
            }

            @Override
            public ClientProto.Client build() {
                final ClientProto.Client result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw ParseBuilder.newUninitializedMessageException(result);
                }
            }

            @Override
            public ClientProto.Client buildPartial() {
                Client result = new Client(this);
                result.identifier = this.identifier;
                result.name = this.name;
                result.kindValue = this.kind;
                SingleFieldBuilderV3<Client.Version, Client.Version.VersionParseBuilder, Client.VersionOrBuilder> fieldBuilder = this.versionBuilder;
                result.version = fieldBuilder == null ? this.version : fieldBuilder.build();
                result.deviceId = this.deviceId;
                this.onBuilt();
                return result;
            }

            @Override
            public ParseBuilder clone() {
                return super.clone();
            }

            @Override
            public ParseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ParseBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ParseBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public ParseBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public ParseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ParseBuilder mergeFrom(Message other) {
                return other instanceof ClientProto.Client ?
                        this.mergeFromClient((ClientProto.Client) other) : super.mergeFrom(other);
            }

            public ParseBuilder mergeFromClient(Client other) {
                if (other == Client.getDefaultInstance()) {
                    return this;
                }
                if (!other.getIdentifier().isEmpty()) {
                    this.identifier = other.identifier;
                    onChanged();
                }
                if (!other.getName().isEmpty()) {
                    this.name = other.name;
                    onChanged();
                }
                if (other.kindValue != 0) {
                    this.setKindValue(other.getKindValue());
                }
                if (other.hasVersion()) {
                    this.mergeVersion(other.getVersion());
                }

                if (!other.getDeviceId().isEmpty()) {
                    this.deviceId = other.deviceId;
                    this.onChanged();
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public ParseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ClientProto.Client parsedMessage = null;
                try {
                    parsedMessage = ClientProto.Client.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ClientProto.Client) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromClient(parsedMessage);
                    }

                }
                return this;
            }

            @Override
            public String getIdentifier() {
                Object ref = this.identifier;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.identifier = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIdentifierBytes() {
                Object ref = this.identifier;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.identifier = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public ParseBuilder setIdentifier(String value) {
                if (value != null) {
                    this.identifier = value;
                    this.onChanged();
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public ParseBuilder clearIdentifier() {
                this.identifier = getDefaultInstance().getIdentifier();
                this.onChanged();
                return this;
            }

            public ParseBuilder setIdentifierBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.identifier = value;
                    this.onChanged();
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            @Override
            public String getName() {
                Object ref = this.name;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = this.name;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public ParseBuilder setName(String value) {
                if (value != null) {
                    this.name = value;
                    this.onChanged();
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public ParseBuilder clearName() {
                this.name = getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public ParseBuilder setNameBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.name = value;
                    this.onChanged();
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            @Override
            public int getKindValue() {
                return this.kind;
            }

            public ParseBuilder setKindValue(int value) {
                this.kind = value;
                this.onChanged();
                return this;
            }

            @Override
            public Kind getKind() {
                Kind result = Kind.valueOf(this.kind);
                return result == null ? Kind.UNRECOGNIZED : result;
            }

            public ParseBuilder setKind(Kind value) {
                if (value != null) {
                    this.kind = value.getNumber();
                    this.onChanged();
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public ParseBuilder clearKind() {
                this.kind = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasVersion() {
                return (this.versionBuilder != null) || (this.version != null);
            }

            @Override
            public Client.Version getVersion() {
                SingleFieldBuilderV3<Client.Version, Client.Version.VersionParseBuilder, Client.VersionOrBuilder> fieldBuilder = this.versionBuilder;
                if (fieldBuilder == null) {
                    Client.Version current = this.version;
                    return current == null ? Client.Version.getDefaultInstance() : current;
                } else {
                    return fieldBuilder.getMessage();
                }
            }

            public ParseBuilder setVersion(Client.Version value) {
                SingleFieldBuilderV3<Client.Version, Client.Version.VersionParseBuilder, Client.VersionOrBuilder> fieldBuilder = this.versionBuilder;
                if (fieldBuilder == null) {
                    if (value != null) {
                        this.version = value;
                        this.onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    fieldBuilder.setMessage(value);
                }
                return this;
            }

            public ParseBuilder setVersion(Client.Version.VersionParseBuilder builderForValue) {
                SingleFieldBuilderV3<Client.Version, Client.Version.VersionParseBuilder, Client.VersionOrBuilder> fieldBuilder = this.versionBuilder;
                if (fieldBuilder == null) {
                    this.version = builderForValue.build();
                    this.onChanged();
                } else {
                    fieldBuilder.setMessage(builderForValue.build());
                }

                return this;
            }

            public ParseBuilder mergeVersion(Client.Version value) {
                SingleFieldBuilderV3<Client.Version, Client.Version.VersionParseBuilder, Client.VersionOrBuilder> fieldBuilder = this.versionBuilder;
                if (fieldBuilder == null) {
                    Client.Version current = this.version;
                    if (current != null) {
                        this.version = Client.Version.newBuilder(current).mergeFromVersion(value).buildPartial();
                    } else {
                        this.version = value;
                    }

                    this.onChanged();
                } else {
                    fieldBuilder.mergeFrom(value);
                }

                return this;
            }

            public ParseBuilder clearVersion() {
                if (this.versionBuilder == null) {
                    this.version = null;
                    this.onChanged();
                } else {
                    this.version = null;
                    this.versionBuilder = null;
                }

                return this;
            }

            public Client.Version.VersionParseBuilder getVersionBuilder() {
                this.onChanged();
                return this.getVersionFieldBuilder().getBuilder();
            }

            @Override
            public Client.VersionOrBuilder getVersionOrBuilder() {
                SingleFieldBuilderV3<Client.Version, Client.Version.VersionParseBuilder, Client.VersionOrBuilder> fieldBuilder = this.versionBuilder;
                if (fieldBuilder == null) {
                    Client.Version current = this.version;
                    return current == null ? Client.Version.getDefaultInstance() : current;
                } else {
                    return fieldBuilder.getMessageOrBuilder();
                }
            }

            private SingleFieldBuilderV3<Client.Version, Client.Version.VersionParseBuilder, Client.VersionOrBuilder> getVersionFieldBuilder() {
                if (this.versionBuilder == null) {
                    this.versionBuilder = new SingleFieldBuilderV3<>(this.getVersion(), this.getParentForChildren(), this.isClean());
                    this.version = null;
                }

                return this.versionBuilder;
            }

            @Override
            public String getDeviceId() {
                Object ref = this.deviceId;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.deviceId = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDeviceIdBytes() {
                Object ref = this.deviceId;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceId = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public ParseBuilder setDeviceId(String value) {
                if (value != null) {
                    this.deviceId = value;
                    this.onChanged();
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public ParseBuilder clearDeviceId() {
                this.deviceId = getDefaultInstance().getDeviceId();
                this.onChanged();
                return this;
            }

            public ParseBuilder setDeviceIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.deviceId = value;
                    this.onChanged();
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            @Override
            public final ParseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final ParseBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }

        private Client() {
            this.identifier = "";
            this.name = "";
            this.kindValue = 0;
            this.deviceId = "";
        }

        static {
            DEFAULT_INSTANCE = new rrod.ClientProto.Client();
            PARSER = new AbstractParser<Client>() {
                @Override
                public ClientProto.Client parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new rrod.ClientProto.Client(input, extensionRegistry);
                }
            };
        }

        public static final class Version extends GeneratedMessageV3 implements VersionOrBuilder {
            private volatile Object name;
            private volatile Object code;
            public static final int NAME_FIELD_NUMBER = 1;
            public static final int CODE_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0L;
            private byte memoizedIsInitialized = -1;
            private static final Version DEFAULT_INSTANCE;
            private static final Parser<Version> PARSER;

            public static final Descriptors.Descriptor getDescriptor() {
                return ClientProto.versionDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ClientProto.versionFieldAccessorTable.ensureFieldAccessorsInitialized(Version.class, VersionParseBuilder.class);
            }

            @Override
            public String getName() {
                Object ref = this.name;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name = s;
                    return s;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = this.name;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getCode() {
                Object ref = this.code;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.code = s;
                    return s;
                }
            }

            @Override
            public ByteString getCodeBytes() {
                Object ref = this.code;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.code = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                } else if (isInitialized == (byte) 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!this.getNameBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, (Object) this.name);
                }
                if (!this.getCodeBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, (Object) this.code);
                }
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (!this.getNameBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(1, (Object) this.name);
                    }

                    if (!this.getCodeBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(2, (Object) this.code);
                    }
                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof Version)) {
                    return super.equals(obj);
                } else {
                    Version other = (Version) obj;
                    boolean result;
                    if (this.getName().equals(other.getName())) {
                        result = true;
                    } else {
                        result = false;
                    }

                    if (result) {
                        if (this.getCode().equals(other.getCode())) {
                            result = true;
                        } else {
                            result = false;
                        }

                        return result;
                    }

                    return false;
                }
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                } else {
                    int hash = 779 + ClientProto.Client.Version.getDescriptor().hashCode();
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getName().hashCode();
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getCode().hashCode();
                    hash = hash * 29 + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            public static Version parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Version parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Version parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Version parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Version parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Version parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Version parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Version parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Version parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Version parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static VersionParseBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static VersionParseBuilder newBuilder(Version prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFromVersion(prototype);
            }

            public static Version getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Version> parser() {
                return PARSER;
            }

            @Override
            public Parser<Version> getParserForType() {
                return PARSER;
            }

            @Override
            public VersionParseBuilder toBuilder() {
                return this == Version.DEFAULT_INSTANCE ? new VersionParseBuilder() : (new VersionParseBuilder()).mergeFromVersion(this);
            }

            @Override
            public VersionParseBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected VersionParseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new VersionParseBuilder(parent);
            }

            private Version(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Version() {
                this.name = "";
                this.code = "";
            }

            private Version(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.name = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.code = input.readStringRequireUtf8();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.makeExtensionsImmutable();
                }
            }

            @Override
            public Version getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            static {
                DEFAULT_INSTANCE = new Version();
                PARSER = new AbstractParser<Version>() {
                    @Override
                    public Version parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Version(input, extensionRegistry);
                    }
                };
            }

            public static final class VersionParseBuilder extends GeneratedMessageV3.Builder<VersionParseBuilder> implements VersionOrBuilder {
                private Object name;
                private Object code;

                public static final Descriptors.Descriptor getDescriptor() {
                    return ClientProto.versionDescriptor;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ClientProto.versionDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ClientProto.versionFieldAccessorTable.ensureFieldAccessorsInitialized(Version.class, VersionParseBuilder.class);
                }

                private VersionParseBuilder() {
                    this.name = "";
                    this.code = "";
                    this.maybeForceBuilderInitialization();
                }

                private VersionParseBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.name = "";
                    this.code = "";
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public VersionParseBuilder clear() {
                    super.clear();
                    this.name = "";
                    this.code = "";
                    return this;
                }

                @Override
                public Version getDefaultInstanceForType() {
                    return Version.getDefaultInstance();
                }

                @Override
                public Version build() {
                    final Version result = this.buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    } else {
                        throw VersionParseBuilder.newUninitializedMessageException(result);
                    }
                }

                @Override
                public Version buildPartial() {
                    Version result = new Version(this);
                    result.name = this.name;
                    result.code = this.code;
                    this.onBuilt();
                    return result;
                }

                @Override
                public VersionParseBuilder clone() {
                    return super.clone();
                }

                @Override
                public VersionParseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public VersionParseBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public VersionParseBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public VersionParseBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public VersionParseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public VersionParseBuilder mergeFrom(Message other) {
                    return other instanceof Version ?
                            this.mergeFromVersion((Version) other) : super.mergeFrom(other);
                }

                public VersionParseBuilder mergeFromVersion(Version other) {
                    if (other == Version.getDefaultInstance()) {
                        return this;
                    }
                    if (!other.getName().isEmpty()) {
                        this.name = other.name;
                        onChanged();
                    }
                    if (!other.getCode().isEmpty()) {
                        this.code = other.code;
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
                public VersionParseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Version parsedMessage = null;
                    try {
                        parsedMessage = Version.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Version) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFromVersion(parsedMessage);
                        }

                    }
                    return this;
                }

                @Override
                public String getName() {
                    Object ref = this.name;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.name = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                @Override
                public ByteString getNameBytes() {
                    Object ref = this.name;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.name = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public VersionParseBuilder setName(String value) {
                    if (value != null) {
                        this.name = value;
                        this.onChanged();
                        return this;
                    } else {
                        throw new NullPointerException();
                    }
                }

                public VersionParseBuilder clearName() {
                    this.name = Version.getDefaultInstance().getName();
                    this.onChanged();
                    return this;
                }

                public VersionParseBuilder setNameBytes(ByteString value) {
                    if (value != null) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        this.name = value;
                        this.onChanged();
                        return this;
                    } else {
                        throw new NullPointerException();
                    }
                }

                @Override
                public String getCode() {
                    Object ref = this.code;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.code = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                @Override
                public ByteString getCodeBytes() {
                    Object ref = this.code;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.code = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public VersionParseBuilder setCode(String value) {
                    if (value != null) {
                        this.code = value;
                        this.onChanged();
                        return this;
                    } else {
                        throw new NullPointerException();
                    }
                }

                public VersionParseBuilder clearCode() {
                    this.code = Version.getDefaultInstance().getCode();
                    this.onChanged();
                    return this;
                }

                public VersionParseBuilder setCodeBytes(ByteString value) {
                    if (value != null) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        this.code = value;
                        this.onChanged();
                        return this;
                    } else {
                        throw new NullPointerException();
                    }
                }

                @Override
                public final VersionParseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final VersionParseBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        public enum Kind implements ProtocolMessageEnum {
            UNSPECIFIED(0),
            IOS(1),
            ANDROID(2),
            WEB(3),
            UNRECOGNIZED(-1);

            private final int value;
            public static final int UNSPECIFIED_VALUE = 0;
            public static final int IOS_VALUE = 1;
            public static final int ANDROID_VALUE = 2;
            public static final int WEB_VALUE = 3;
            private static final Internal.EnumLiteMap<Kind> internalValueMap;
            private static final Kind[] VALUES;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return this.value;
            }

            @Deprecated
            public static Kind valueOf(int value) {
                return forNumber(value);
            }

            public static Kind forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNSPECIFIED;
                    case 1:
                        return IOS;
                    case 2:
                        return ANDROID;
                    case 3:
                        return WEB;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Kind> getInternalValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Client.getDescriptor().getEnumTypes().get(0);
            }

            public static Kind valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            Kind(int value) {
                this.value = value;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<Kind>() {
                    @Override
                    public Kind findValueByNumber(int number) {
                        return Kind.forNumber(number);
                    }
                };
                VALUES = values();
            }
        }

        public interface VersionOrBuilder extends MessageOrBuilder {
            String getName();

            ByteString getNameBytes();

            String getCode();

            ByteString getCodeBytes();
        }
    }

    public interface ClientOrBuilder extends MessageOrBuilder {
        String getIdentifier();

        ByteString getIdentifierBytes();

        String getName();

        ByteString getNameBytes();

        Client.Kind getKind();

        int getKindValue();

        boolean hasVersion();

        Client.Version getVersion();

        Client.VersionOrBuilder getVersionOrBuilder();

        String getDeviceId();

        ByteString getDeviceIdBytes();
    }
}
