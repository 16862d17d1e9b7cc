package quavivan;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class GroupOuterClass2 {

    private static final com.google.protobuf.Descriptors.Descriptor
            groupDescriptor;


    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            groupFieldAccessorTable;


    private static final com.google.protobuf.Descriptors.Descriptor
            shutUpTimeDescriptor;


    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            shutUpTimeFieldAccessorTable;


    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized form of group.proto; the file descriptor is handed back through the assigner
        String[] descriptorData = new String[]{"\n\u000bgroup.proto\u0012\u0007webchat\"\u00ca\u0001\n\u0005Group\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u001d\n\u0015is_allow_private_chat\u0018\u0004 \u0001(\b\u0012\u0011\n\tis_locked\u0018\u0005 \u0001(\b\u0012.\n\u000bshutup_time\u0018\u0006 \u0001(\u000b2\u0019.webchat.Group.ShutUpTime\u001a5\n\nShutUpTime\u0012\u0012\n\nbegin_time\u0018\u0001 \u0001(\u0005\u0012\u0013\n\u000btime_length\u0018\u0002 \u0001(\u0005b\u0006proto3"}
                ;
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                GroupOuterClass2.descriptor = root;
                return null;
            }
        });
        groupDescriptor = getDescriptor().getMessageTypes().get(0);
        groupFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(groupDescriptor, new String[]{"Id", "Name", "Avatar", "IsAllowPrivateChat", "IsLocked", "ShutupTime"});
        shutUpTimeDescriptor = groupDescriptor.getNestedTypes().get(0);
        shutUpTimeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(shutUpTimeDescriptor, new String[]{"BeginTime", "TimeLength"});
    }

    private GroupOuterClass2() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Group2 extends GeneratedMessageV3 implements GroupOuterClass2.GroupOrBuilder2 {
        private static final long serialVersionUID = 0L;
        public static final int ID_FIELD_NUMBER = 1;
        private int id;
        public static final int NAME_FIELD_NUMBER = 2;
        private volatile Object name;
        public static final int AVATAR_FIELD_NUMBER = 3;
        private volatile Object avatar;
        public static final int IS_ALLOW_PRIVATE_CHAT_FIELD_NUMBER = 4;
        private boolean isAllowPrivateChat;
        public static final int IS_LOCKED_FIELD_NUMBER = 5;
        private boolean isLocked;
        public static final int SHUTUP_TIME_FIELD_NUMBER = 6;
        private GroupOuterClass2.Group2.ShutUpTime shutupTime;
        private byte memoizedIsInitialized;
        private static final GroupOuterClass2.Group2 DEFAULT_INSTANCE = new GroupOuterClass2.Group2();
        private static final Parser<Group2> PARSER = new AbstractParser<Group2>() {
            public GroupOuterClass2.Group2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Group2(input, extensionRegistry);
            }
        };

        private Group2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.id = input.readInt32();
                            break;
                        case 18:
                            this.name = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.avatar = input.readStringRequireUtf8();
                            break;
                        case 32:
                            this.isAllowPrivateChat = input.readBool();
                            break;
                        case 40:
                            this.isLocked = input.readBool();
                            break;
                        case 50:
                            // Merge a repeated occurrence of the sub-message into the one already read
                            GroupOuterClass2.Group2.ShutUpTime.Builder subBuilder = null;
                            if (this.shutupTime != null) {
                                subBuilder = this.shutupTime.toBuilder();
                            }

                            this.shutupTime = (GroupOuterClass2.Group2.ShutUpTime)input.readMessage(GroupOuterClass2.Group2.ShutUpTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.shutupTime);
                                this.shutupTime = subBuilder.buildPartial();
                            }
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }

        }

        private Group2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Group2() {
            this.memoizedIsInitialized = -1;
            this.id = 0;
            this.name = "";
            this.avatar = "";
            this.isAllowPrivateChat = false;
            this.isLocked = false;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GroupOuterClass2.groupDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GroupOuterClass2.groupFieldAccessorTable.ensureFieldAccessorsInitialized(GroupOuterClass2.Group2.class, GroupOuterClass2.Group2.Builder.class);
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            Object ref = this.name;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.name = value;
                return value;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.name = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public String getAvatar() {
            Object ref = this.avatar;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.avatar = value;
                return value;
            }
        }

        public ByteString getAvatarBytes() {
            Object ref = this.avatar;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.avatar = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean getIsAllowPrivateChat() {
            return this.isAllowPrivateChat;
        }

        public boolean getIsLocked() {
            return this.isLocked;
        }

        public boolean hasShutupTime() {
            return this.shutupTime != null;
        }

        public GroupOuterClass2.Group2.ShutUpTime getShutupTime() {
            return this.shutupTime == null ? GroupOuterClass2.Group2.ShutUpTime.getDefaultInstance() : this.shutupTime;
        }

        public GroupOuterClass2.Group2.ShutUpTimeOrBuilder getShutupTimeOrBuilder() {
            return this.getShutupTime();
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.id != 0) {
                output.writeInt32(1, this.id);
            }

            if (!this.getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.name);
            }

            if (!this.getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.avatar);
            }

            if (this.isAllowPrivateChat) {
                output.writeBool(4, this.isAllowPrivateChat);
            }

            if (this.isLocked) {
                output.writeBool(5, this.isLocked);
            }

            if (this.shutupTime != null) {
                output.writeMessage(6, this.getShutupTime());
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.id != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.id);
                }

                if (!this.getNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.name);
                }

                if (!this.getAvatarBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.avatar);
                }

                if (this.isAllowPrivateChat) {
                    size += CodedOutputStream.computeBoolSize(4, this.isAllowPrivateChat);
                }

                if (this.isLocked) {
                    size += CodedOutputStream.computeBoolSize(5, this.isLocked);
                }

                if (this.shutupTime != null) {
                    size += CodedOutputStream.computeMessageSize(6, this.getShutupTime());
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GroupOuterClass2.Group2)) {
                return super.equals(obj);
            } else {
                GroupOuterClass2.Group2 other = (GroupOuterClass2.Group2)obj;
                boolean result = true;
                result = result && this.getId() == other.getId();
                result = result && this.getName().equals(other.getName());
                result = result && this.getAvatar().equals(other.getAvatar());
                result = result && this.getIsAllowPrivateChat() == other.getIsAllowPrivateChat();
                result = result && this.getIsLocked() == other.getIsLocked();
                result = result && this.hasShutupTime() == other.hasShutupTime();
                if (this.hasShutupTime()) {
                    result = result && this.getShutupTime().equals(other.getShutupTime());
                }

                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + this.getDescriptorForType().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getId();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getName().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getAvatar().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashBoolean(this.getIsAllowPrivateChat());
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashBoolean(this.getIsLocked());
                if (this.hasShutupTime()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getShutupTime().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static GroupOuterClass2.Group2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GroupOuterClass2.Group2)PARSER.parseFrom(data);
        }

        public static GroupOuterClass2.Group2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GroupOuterClass2.Group2)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GroupOuterClass2.Group2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GroupOuterClass2.Group2)PARSER.parseFrom(data);
        }

        public static GroupOuterClass2.Group2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GroupOuterClass2.Group2)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GroupOuterClass2.Group2 parseFrom(InputStream input) throws IOException {
            return (GroupOuterClass2.Group2)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GroupOuterClass2.Group2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GroupOuterClass2.Group2)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GroupOuterClass2.Group2 parseDelimitedFrom(InputStream input) throws IOException {
            return (GroupOuterClass2.Group2)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GroupOuterClass2.Group2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GroupOuterClass2.Group2)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GroupOuterClass2.Group2 parseFrom(CodedInputStream input) throws IOException {
            return (GroupOuterClass2.Group2)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GroupOuterClass2.Group2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GroupOuterClass2.Group2)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public GroupOuterClass2.Group2.Builder newBuilderForType() {
            return newBuilder();
        }

        public static GroupOuterClass2.Group2.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GroupOuterClass2.Group2.Builder newBuilder(GroupOuterClass2.Group2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public GroupOuterClass2.Group2.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GroupOuterClass2.Group2.Builder() : (new GroupOuterClass2.Group2.Builder()).mergeFrom(this);
        }

        protected GroupOuterClass2.Group2.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            GroupOuterClass2.Group2.Builder builder = new GroupOuterClass2.Group2.Builder(parent);
            return builder;
        }

        public static GroupOuterClass2.Group2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Group2> parser() {
            return PARSER;
        }

        public Parser<GroupOuterClass2.Group2> getParserForType() {
            return PARSER;
        }

        public GroupOuterClass2.Group2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class ShutUpTime extends GeneratedMessageV3 implements GroupOuterClass2.Group2.ShutUpTimeOrBuilder {
            private static final long serialVersionUID = 0L;
            public static final int BEGIN_TIME_FIELD_NUMBER = 1;
            private int beginTime;
            public static final int TIME_LENGTH_FIELD_NUMBER = 2;
            private int timeLength;
            private byte memoizedIsInitialized;
            private static final GroupOuterClass2.Group2.ShutUpTime DEFAULT_INSTANCE = new GroupOuterClass2.Group2.ShutUpTime();
            private static final Parser<ShutUpTime> PARSER = new AbstractParser<ShutUpTime>() {
                public GroupOuterClass2.Group2.ShutUpTime parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ShutUpTime(input, extensionRegistry);
                }
            };

            private ShutUpTime(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.beginTime = input.readInt32();
                                break;
                            case 16:
                                this.timeLength = input.readInt32();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.makeExtensionsImmutable();
                }

            }

            private ShutUpTime(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private ShutUpTime() {
                this.memoizedIsInitialized = -1;
                this.beginTime = 0;
                this.timeLength = 0;
            }

            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GroupOuterClass2.shutUpTimeDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GroupOuterClass2.shutUpTimeFieldAccessorTable.ensureFieldAccessorsInitialized(GroupOuterClass2.Group2.ShutUpTime.class, GroupOuterClass2.Group2.ShutUpTime.Builder.class);
            }

            public int getBeginTime() {
                return this.beginTime;
            }

            public int getTimeLength() {
                return this.timeLength;
            }

            public final boolean isInitialized() {
                byte initialized = this.memoizedIsInitialized;
                if (initialized == 1) {
                    return true;
                } else if (initialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.beginTime != 0) {
                    output.writeInt32(1, this.beginTime);
                }

                if (this.timeLength != 0) {
                    output.writeInt32(2, this.timeLength);
                }

            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (this.beginTime != 0) {
                        size += CodedOutputStream.computeInt32Size(1, this.beginTime);
                    }

                    if (this.timeLength != 0) {
                        size += CodedOutputStream.computeInt32Size(2, this.timeLength);
                    }

                    this.memoizedSize = size;
                    return size;
                }
            }

            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof GroupOuterClass2.Group2.ShutUpTime)) {
                    return super.equals(obj);
                } else {
                    GroupOuterClass2.Group2.ShutUpTime other = (GroupOuterClass2.Group2.ShutUpTime)obj;
                    boolean result = true;
                    result = result && this.getBeginTime() == other.getBeginTime();
                    result = result && this.getTimeLength() == other.getTimeLength();
                    return result;
                }
            }

            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                } else {
                    int hash = 41;
                    hash = 19 * hash + this.getDescriptorForType().hashCode();
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getBeginTime();
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getTimeLength();
                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            public static GroupOuterClass2.Group2.ShutUpTime parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (GroupOuterClass2.Group2.ShutUpTime)PARSER.parseFrom(data);
            }

            public static GroupOuterClass2.Group2.ShutUpTime parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (GroupOuterClass2.Group2.ShutUpTime)PARSER.parseFrom(data, extensionRegistry);
            }

            public static GroupOuterClass2.Group2.ShutUpTime parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (GroupOuterClass2.Group2.ShutUpTime)PARSER.parseFrom(data);
            }

            public static GroupOuterClass2.Group2.ShutUpTime parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (GroupOuterClass2.Group2.ShutUpTime)PARSER.parseFrom(data, extensionRegistry);
            }

            public static GroupOuterClass2.Group2.ShutUpTime parseFrom(InputStream input) throws IOException {
                return (GroupOuterClass2.Group2.ShutUpTime)GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static GroupOuterClass2.Group2.ShutUpTime parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (GroupOuterClass2.Group2.ShutUpTime)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static GroupOuterClass2.Group2.ShutUpTime parseDelimitedFrom(InputStream input) throws IOException {
                return (GroupOuterClass2.Group2.ShutUpTime)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static GroupOuterClass2.Group2.ShutUpTime parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (GroupOuterClass2.Group2.ShutUpTime)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static GroupOuterClass2.Group2.ShutUpTime parseFrom(CodedInputStream input) throws IOException {
                return (GroupOuterClass2.Group2.ShutUpTime)GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static GroupOuterClass2.Group2.ShutUpTime parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (GroupOuterClass2.Group2.ShutUpTime)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public GroupOuterClass2.Group2.ShutUpTime.Builder newBuilderForType() {
                return newBuilder();
            }

            public static GroupOuterClass2.Group2.ShutUpTime.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static GroupOuterClass2.Group2.ShutUpTime.Builder newBuilder(GroupOuterClass2.Group2.ShutUpTime prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public GroupOuterClass2.Group2.ShutUpTime.Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new GroupOuterClass2.Group2.ShutUpTime.Builder() : (new GroupOuterClass2.Group2.ShutUpTime.Builder()).mergeFrom(this);
            }

            protected GroupOuterClass2.Group2.ShutUpTime.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                GroupOuterClass2.Group2.ShutUpTime.Builder builder = new ShutUpTime.Builder(parent);
                return builder;
            }

            public static GroupOuterClass2.Group2.ShutUpTime getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ShutUpTime> parser() {
                return PARSER;
            }

            public Parser<GroupOuterClass2.Group2.ShutUpTime> getParserForType() {
                return PARSER;
            }

            public GroupOuterClass2.Group2.ShutUpTime getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends GeneratedMessageV3.Builder<GroupOuterClass2.Group2.ShutUpTime.Builder> implements GroupOuterClass2.Group2.ShutUpTimeOrBuilder {
                private int beginTime;
                private int timeLength;

                public static final Descriptors.Descriptor getDescriptor() {
                    return GroupOuterClass2.shutUpTimeDescriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return GroupOuterClass2.shutUpTimeFieldAccessorTable.ensureFieldAccessorsInitialized(GroupOuterClass2.Group2.ShutUpTime.class, GroupOuterClass2.Group2.ShutUpTime.Builder.class);
                }

                private Builder() {
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }

                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder clear() {
                    super.clear();
                    this.beginTime = 0;
                    this.timeLength = 0;
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return GroupOuterClass2.shutUpTimeDescriptor;
                }

                public GroupOuterClass2.Group2.ShutUpTime getDefaultInstanceForType() {
                    return GroupOuterClass2.Group2.ShutUpTime.getDefaultInstance();
                }

                public GroupOuterClass2.Group2.ShutUpTime build() {
                    GroupOuterClass2.Group2.ShutUpTime result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                public GroupOuterClass2.Group2.ShutUpTime buildPartial() {
                    GroupOuterClass2.Group2.ShutUpTime result = new GroupOuterClass2.Group2.ShutUpTime(this);
                    result.beginTime = this.beginTime;
                    result.timeLength = this.timeLength;
                    this.onBuilt();
                    return result;
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder clone() {
                    return (GroupOuterClass2.Group2.ShutUpTime.Builder)super.clone();
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (GroupOuterClass2.Group2.ShutUpTime.Builder)super.setField(field, value);
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (GroupOuterClass2.Group2.ShutUpTime.Builder)super.clearField(field);
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (GroupOuterClass2.Group2.ShutUpTime.Builder)super.clearOneof(oneof);
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (GroupOuterClass2.Group2.ShutUpTime.Builder)super.setRepeatedField(field, index, value);
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (GroupOuterClass2.Group2.ShutUpTime.Builder)super.addRepeatedField(field, value);
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder mergeFrom(Message other) {
                    if (other instanceof GroupOuterClass2.Group2.ShutUpTime) {
                        return this.mergeFrom((GroupOuterClass2.Group2.ShutUpTime)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder mergeFrom(GroupOuterClass2.Group2.ShutUpTime other) {
                    if (other == GroupOuterClass2.Group2.ShutUpTime.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.getBeginTime() != 0) {
                            this.setBeginTime(other.getBeginTime());
                        }

                        if (other.getTimeLength() != 0) {
                            this.setTimeLength(other.getTimeLength());
                        }

                        this.onChanged();
                        return this;
                    }
                }

                public final boolean isInitialized() {
                    return true;
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    GroupOuterClass2.Group2.ShutUpTime parsedMessage = null;

                    try {
                        parsedMessage = (GroupOuterClass2.Group2.ShutUpTime)GroupOuterClass2.Group2.ShutUpTime.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GroupOuterClass2.Group2.ShutUpTime)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                public int getBeginTime() {
                    return this.beginTime;
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder setBeginTime(int value) {
                    this.beginTime = value;
                    this.onChanged();
                    return this;
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder clearBeginTime() {
                    this.beginTime = 0;
                    this.onChanged();
                    return this;
                }

                public int getTimeLength() {
                    return this.timeLength;
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder setTimeLength(int value) {
                    this.timeLength = value;
                    this.onChanged();
                    return this;
                }

                public GroupOuterClass2.Group2.ShutUpTime.Builder clearTimeLength() {
                    this.timeLength = 0;
                    this.onChanged();
                    return this;
                }

                public final GroupOuterClass2.Group2.ShutUpTime.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                public final GroupOuterClass2.Group2.ShutUpTime.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        public interface ShutUpTimeOrBuilder extends MessageOrBuilder {
            int getTimeLength();

            int getBeginTime();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<GroupOuterClass2.Group2.Builder> implements GroupOuterClass2.GroupOrBuilder2 {
            private int id;
            private Object name;
            private Object avatar;
            private boolean isAllowPrivateChat;
            private boolean isLocked;
            private GroupOuterClass2.Group2.ShutUpTime shutupTime;
            private SingleFieldBuilderV3<GroupOuterClass2.Group2.ShutUpTime, GroupOuterClass2.Group2.ShutUpTime.Builder, GroupOuterClass2.Group2.ShutUpTimeOrBuilder> shutupTimeBuilder;

            public static final Descriptors.Descriptor getDescriptor() {
                return GroupOuterClass2.groupDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GroupOuterClass2.groupFieldAccessorTable.ensureFieldAccessorsInitialized(GroupOuterClass2.Group2.class, GroupOuterClass2.Group2.Builder.class);
            }

            private Builder() {
                this.name = "";
                this.avatar = "";
                this.shutupTime = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.name = "";
                this.avatar = "";
                this.shutupTime = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public GroupOuterClass2.Group2.Builder clear() {
                super.clear();
                this.id = 0;
                this.name = "";
                this.avatar = "";
                this.isAllowPrivateChat = false;
                this.isLocked = false;
                if (this.shutupTimeBuilder == null) {
                    this.shutupTime = null;
                } else {
                    this.shutupTime = null;
                    this.shutupTimeBuilder = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GroupOuterClass2.groupDescriptor;
            }

            public GroupOuterClass2.Group2 getDefaultInstanceForType() {
                return GroupOuterClass2.Group2.getDefaultInstance();
            }

            public GroupOuterClass2.Group2 build() {
                GroupOuterClass2.Group2 result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public GroupOuterClass2.Group2 buildPartial() {
                GroupOuterClass2.Group2 result = new GroupOuterClass2.Group2(this);
                result.id = this.id;
                result.name = this.name;
                result.avatar = this.avatar;
                result.isAllowPrivateChat = this.isAllowPrivateChat;
                result.isLocked = this.isLocked;
                if (this.shutupTimeBuilder == null) {
                    result.shutupTime = this.shutupTime;
                } else {
                    result.shutupTime = (GroupOuterClass2.Group2.ShutUpTime)this.shutupTimeBuilder.build();
                }

                this.onBuilt();
                return result;
            }

            public GroupOuterClass2.Group2.Builder clone() {
                return (GroupOuterClass2.Group2.Builder)super.clone();
            }

            public GroupOuterClass2.Group2.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (GroupOuterClass2.Group2.Builder)super.setField(field, value);
            }

            public GroupOuterClass2.Group2.Builder clearField(Descriptors.FieldDescriptor field) {
                return (GroupOuterClass2.Group2.Builder)super.clearField(field);
            }

            public GroupOuterClass2.Group2.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (GroupOuterClass2.Group2.Builder)super.clearOneof(oneof);
            }

            public GroupOuterClass2.Group2.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (GroupOuterClass2.Group2.Builder)super.setRepeatedField(field, index, value);
            }

            public GroupOuterClass2.Group2.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (GroupOuterClass2.Group2.Builder)super.addRepeatedField(field, value);
            }

            public GroupOuterClass2.Group2.Builder mergeFrom(Message other) {
                if (other instanceof GroupOuterClass2.Group2) {
                    return this.mergeFrom((GroupOuterClass2.Group2)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public GroupOuterClass2.Group2.Builder mergeFrom(GroupOuterClass2.Group2 other) {
                if (other == GroupOuterClass2.Group2.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getId() != 0) {
                        this.setId(other.getId());
                    }

                    if (!other.getName().isEmpty()) {
                        this.name = other.name;
                        this.onChanged();
                    }

                    if (!other.getAvatar().isEmpty()) {
                        this.avatar = other.avatar;
                        this.onChanged();
                    }

                    if (other.getIsAllowPrivateChat()) {
                        this.setIsAllowPrivateChat(other.getIsAllowPrivateChat());
                    }

                    if (other.getIsLocked()) {
                        this.setIsLocked(other.getIsLocked());
                    }

                    if (other.hasShutupTime()) {
                        this.mergeShutupTime(other.getShutupTime());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public GroupOuterClass2.Group2.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GroupOuterClass2.Group2 parsedMessage = null;

                try {
                    parsedMessage = (GroupOuterClass2.Group2)GroupOuterClass2.Group2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GroupOuterClass2.Group2)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getId() {
                return this.id;
            }

            public GroupOuterClass2.Group2.Builder setId(int value) {
                this.id = value;
                this.onChanged();
                return this;
            }

            public GroupOuterClass2.Group2.Builder clearId() {
                this.id = 0;
                this.onChanged();
                return this;
            }

            public String getName() {
                Object ref = this.name;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.name = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.name = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public GroupOuterClass2.Group2.Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.name = value;
                    this.onChanged();
                    return this;
                }
            }

            public GroupOuterClass2.Group2.Builder clearName() {
                this.name = GroupOuterClass2.Group2.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public GroupOuterClass2.Group2.Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.name = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAvatar() {
                Object ref = this.avatar;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.avatar = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAvatarBytes() {
                Object ref = this.avatar;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.avatar = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public GroupOuterClass2.Group2.Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.avatar = value;
                    this.onChanged();
                    return this;
                }
            }

            public GroupOuterClass2.Group2.Builder clearAvatar() {
                this.avatar = GroupOuterClass2.Group2.getDefaultInstance().getAvatar();
                this.onChanged();
                return this;
            }

            public GroupOuterClass2.Group2.Builder setAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.avatar = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean getIsAllowPrivateChat() {
                return this.isAllowPrivateChat;
            }

            public GroupOuterClass2.Group2.Builder setIsAllowPrivateChat(boolean value) {
                this.isAllowPrivateChat = value;
                this.onChanged();
                return this;
            }

            public GroupOuterClass2.Group2.Builder clearIsAllowPrivateChat() {
                this.isAllowPrivateChat = false;
                this.onChanged();
                return this;
            }

            public boolean getIsLocked() {
                return this.isLocked;
            }

            public GroupOuterClass2.Group2.Builder setIsLocked(boolean value) {
                this.isLocked = value;
                this.onChanged();
                return this;
            }

            public GroupOuterClass2.Group2.Builder clearIsLocked() {
                this.isLocked = false;
                this.onChanged();
                return this;
            }

            public boolean hasShutupTime() {
                return this.shutupTimeBuilder != null || this.shutupTime != null;
            }

            public GroupOuterClass2.Group2.ShutUpTime getShutupTime() {
                if (this.shutupTimeBuilder == null) {
                    return this.shutupTime == null ? GroupOuterClass2.Group2.ShutUpTime.getDefaultInstance() : this.shutupTime;
                } else {
                    return (GroupOuterClass2.Group2.ShutUpTime)this.shutupTimeBuilder.getMessage();
                }
            }

            public GroupOuterClass2.Group2.Builder setShutupTime(GroupOuterClass2.Group2.ShutUpTime value) {
                if (this.shutupTimeBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.shutupTime = value;
                    this.onChanged();
                } else {
                    this.shutupTimeBuilder.setMessage(value);
                }

                return this;
            }

            public GroupOuterClass2.Group2.Builder setShutupTime(GroupOuterClass2.Group2.ShutUpTime.Builder builderForValue) {
                if (this.shutupTimeBuilder == null) {
                    this.shutupTime = builderForValue.build();
                    this.onChanged();
                } else {
                    this.shutupTimeBuilder.setMessage(builderForValue.build());
                }

                return this;
            }

            public GroupOuterClass2.Group2.Builder mergeShutupTime(GroupOuterClass2.Group2.ShutUpTime value) {
                if (this.shutupTimeBuilder == null) {
                    if (this.shutupTime != null) {
                        this.shutupTime = GroupOuterClass2.Group2.ShutUpTime.newBuilder(this.shutupTime).mergeFrom(value).buildPartial();
                    } else {
                        this.shutupTime = value;
                    }

                    this.onChanged();
                } else {
                    this.shutupTimeBuilder.mergeFrom(value);
                }

                return this;
            }

            public GroupOuterClass2.Group2.Builder clearShutupTime() {
                if (this.shutupTimeBuilder == null) {
                    this.shutupTime = null;
                    this.onChanged();
                } else {
                    this.shutupTime = null;
                    this.shutupTimeBuilder = null;
                }

                return this;
            }

            public GroupOuterClass2.Group2.ShutUpTime.Builder getShutupTimeBuilder() {
                this.onChanged();
                return (GroupOuterClass2.Group2.ShutUpTime.Builder)this.getShutupTimeFieldBuilder().getBuilder();
            }

            public GroupOuterClass2.Group2.ShutUpTimeOrBuilder getShutupTimeOrBuilder() {
                if (this.shutupTimeBuilder != null) {
                    return (GroupOuterClass2.Group2.ShutUpTimeOrBuilder)this.shutupTimeBuilder.getMessageOrBuilder();
                } else {
                    return this.shutupTime == null ? GroupOuterClass2.Group2.ShutUpTime.getDefaultInstance() : this.shutupTime;
                }
            }

            private SingleFieldBuilderV3<GroupOuterClass2.Group2.ShutUpTime, GroupOuterClass2.Group2.ShutUpTime.Builder, GroupOuterClass2.Group2.ShutUpTimeOrBuilder> getShutupTimeFieldBuilder() {
                if (this.shutupTimeBuilder == null) {
                    this.shutupTimeBuilder = new SingleFieldBuilderV3<>(this.getShutupTime(), this.getParentForChildren(), this.isClean());
                    this.shutupTime = null;
                }

                return this.shutupTimeBuilder;
            }

            public final GroupOuterClass2.Group2.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public final GroupOuterClass2.Group2.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface GroupOrBuilder2 extends MessageOrBuilder {
        int getId();

        String getName();

        ByteString getNameBytes();

        String getAvatar();

        ByteString getAvatarBytes();

        boolean getIsAllowPrivateChat();

        boolean getIsLocked();

        boolean hasShutupTime();

        GroupOuterClass2.Group2.ShutUpTime getShutupTime();

        GroupOuterClass2.Group2.ShutUpTimeOrBuilder getShutupTimeOrBuilder();
    }
}
