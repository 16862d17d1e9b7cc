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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class MemberProto {
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\fmember.proto\u0012\u0007webchat\"\u00c5\u0002\n\u0006Member\u0012\u0010\n\bgroup_id\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007user_id\u0018\u0002 \u0001(\u0005\u0012\f\n\u0004name\u0018\u0003 \u0001(\t\u0012\r\n\u0005alias\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0005 \u0001(\t\u0012\"\n\u0004role\u0018\u0006 \u0001(\u000e2\u0014.webchat.Member.Role\u0012\u0013\n\u000bcredit_line\u0018\u0007 \u0001(\u0005\u0012\u000e\n\u0006is_top\u0018\b \u0001(\b\u0012&\n\u0006status\u0018\t \u0001(\u000e2\u0016.webchat.Member.Status\u0012\u001a\n\u0012end_time_of_forbid\u0018\n \u0001(\u0003\"<\n\u0004Role\u0012\n\n\u0006MEMBER\u0010\0\u0012\t\n\u0005OWNER\u0010\u0001\u0012\u000f\n\u000bVICE_MASTER\u0010\u0002\u0012\f\n\bANALYSTS\u0010\u0003\" \n\u0006Status\u0012\n\n\u0006NORMAL\u0010\0\u0012\n\n\u0006LOCKED\u0010\u0001b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                MemberProto.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        descriptor = getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = {"GroupId", "UserId", "Name", "Alias", "Avatar", "Role", "CreditLine", "IsTop", "Status",
                "EndTimeOfForbid"};
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
    }

    private MemberProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface MemberOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int64 end_time_of_forbid = 10;</code>
         *
         * @return The endTimeOfForbid.
         */
        long getEndTimeOfForbid();

        /**
         * <code>.webchat.Member.Status status = 9;</code>
         *
         * @return The enum numeric value on the wire for status.
         */
        int getStatusValue();

        /**
         * <code>.webchat.Member.Role role = 6;</code>
         *
         * @return The enum numeric value on the wire for role.
         */
        int getRoleValue();

        /**
         * <code>string avatar = 5;</code>
         *
         * @return The avatar.
         */
        String getAvatar();

        /**
         * <code>string avatar = 5;</code>
         *
         * @return The bytes for avatar.
         */
        ByteString
        getAvatarBytes();

        /**
         * <code>int32 group_id = 1;</code>
         *
         * @return The groupId.
         */
        int getGroupId();

        /**
         * <code>bool is_top = 8;</code>
         *
         * @return The isTop.
         */
        boolean getIsTop();

        /**
         * <code>string name = 3;</code>
         *
         * @return The name.
         */
        String getName();

        /**
         * <code>string name = 3;</code>
         *
         * @return The bytes for name.
         */
        ByteString
        getNameBytes();

        /**
         * <code>.webchat.Member.Status status = 9;</code>
         *
         * @return The status.
         */
        Member.Status getStatus();

        /**
         * <code>int32 user_id = 2;</code>
         *
         * @return The userId.
         */
        int getUserId();

        /**
         * <code>.webchat.Member.Role role = 6;</code>
         *
         * @return The role.
         */
        Member.Role getRole();

        /**
         * <code>string alias = 4;</code>
         *
         * @return The alias.
         */
        String getAlias();

        /**
         * <code>string alias = 4;</code>
         *
         * @return The bytes for alias.
         */
        ByteString
        getAliasBytes();

        /**
         * <code>int32 credit_line = 7;</code>
         *
         * @return The creditLine.
         */
        int getCreditLine();
    }

    /**
     * Protobuf type {@code webchat.Member}
     */
    public static final class Member extends
            GeneratedMessageV3 implements
            MemberOrBuilder {
        public static final int STATUS_FIELD_NUMBER = 9;
        public static final int ALIAS_FIELD_NUMBER = 4;
        public static final int END_TIME_OF_FORBID_FIELD_NUMBER = 10;
        public static final int ROLE_FIELD_NUMBER = 6;
        public static final int NAME_FIELD_NUMBER = 3;
        public static final int IS_TOP_FIELD_NUMBER = 8;
        public static final int CREDIT_LINE_FIELD_NUMBER = 7;
        public static final int AVATAR_FIELD_NUMBER = 5;
        public static final int GROUP_ID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static final int USER_ID_FIELD_NUMBER = 2;
        private static final Member DEFAULT_INSTANCE = new Member();
        private static final Parser<Member> PARSER = new AbstractParser<Member>() {
            @Override
            public Member parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Member(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int groupId;
        private int userId;
        private volatile Object name;
        private volatile Object alias;
        private volatile Object avatar;
        private int role;
        private int creditLine;
        private boolean isTop;
        private int status;
        private long endTimeOfForbid;

        private Member(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Member() {
            groupId = 0;
            userId = 0;
            name = "";
            alias = "";
            avatar = "";
            role = 0;
            creditLine = 0;
            isTop = false;
            status = 0;
            endTimeOfForbid = 0L;
        }

        private Member(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            groupId = input.readInt32();
                            break;
                        case 16:
                            userId = input.readInt32();
                            break;
                        case 26:
                            name = input.readStringRequireUtf8();
                            break;
                        case 34:
                            alias = input.readStringRequireUtf8();
                            break;
                        case 42:
                            avatar = input.readStringRequireUtf8();
                            break;
                        case 48:
                            int rawValue = input.readEnum();
                            role = rawValue;
                            break;
                        case 56:
                            creditLine = input.readInt32();
                            break;
                        case 64:
                            isTop = input.readBool();
                            break;
                        case 72:
                            int rawValue1 = input.readEnum();
                            status = rawValue1;
                            break;
                        case 80:
                            endTimeOfForbid = input.readInt64();
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return MemberProto.descriptor;
        }

        public static Member getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Member> parser() {
            return PARSER;
        }

        public static Member parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Member parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(
                    data,
                    extensionRegistry);
        }

        public static Member parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Member parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(
                    data,
                    extensionRegistry);
        }

        public static Member parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(
                    PARSER, input);
        }

        public static Member parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(
                    PARSER,
                    input,
                    extensionRegistry);
        }

        public static Member parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(
                    PARSER,
                    input);
        }

        public static Member parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(
                    PARSER,
                    input,
                    extensionRegistry);
        }

        public static Member parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(
                    PARSER, input);
        }

        public static Member parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(
                    PARSER,
                    input,
                    extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                Member prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public ByteString
        getAvatarBytes() {
            Object ref = avatar;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                avatar = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public ByteString
        getAliasBytes() {
            Object ref = alias;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                alias = b;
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
            if (!(obj instanceof Member)) {
                return super.equals(obj);
            }
            Member other = (Member) obj;

            return getGroupId() == other.getGroupId()
                    && getUserId() == other.getUserId()
                    && getName()
                    .equals(other.getName())
                    && getAlias()
                    .equals(other.getAlias())
                    && getAvatar()
                    .equals(other.getAvatar())
                    && role == other.role
                    && getCreditLine()
                    == other.getCreditLine()
                    && getIsTop() == other.getIsTop()
                    && status == other.status
                    && getEndTimeOfForbid()
                    == other.getEndTimeOfForbid();
        }

        @Override
        public long getEndTimeOfForbid() {
            return endTimeOfForbid;
        }

        @Override
        public int getStatusValue() {
            return status;
        }

        @Override
        public Member.Role getRole() {
            @SuppressWarnings("deprecation")
            Member.Role result = Member.Role.valueOf(
                    role);
            return result == null ? Member.Role.UNRECOGNIZED : result;
        }

        @Override
        public String getAvatar() {
            Object ref = avatar;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar = s;
                return s;
            }
        }

        @Override
        public int getGroupId() {
            return groupId;
        }

        @Override
        public boolean getIsTop() {
            return isTop;
        }

        @Override
        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name = s;
                return s;
            }
        }

        @Override
        public ByteString
        getNameBytes() {
            Object ref = name;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                name = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Member getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Member> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (groupId != 0) {
                size +=
                        CodedOutputStream
                                .computeInt32Size(
                                        1,
                                        groupId);
            }
            if (userId != 0) {
                size +=
                        CodedOutputStream
                                .computeInt32Size(
                                        2,
                                        userId);
            }
            if (!getNameBytes().isEmpty()) {
                size +=
                        GeneratedMessageV3
                                .computeStringSize(
                                        3,
                                        name);
            }
            if (!getAliasBytes().isEmpty()) {
                size +=
                        GeneratedMessageV3
                                .computeStringSize(
                                        4,
                                        alias);
            }
            if (!getAvatarBytes().isEmpty()) {
                size +=
                        GeneratedMessageV3
                                .computeStringSize(
                                        5,
                                        avatar);
            }
            if (role
                    != Member.Role.MEMBER.getNumber()) {
                size +=
                        CodedOutputStream
                                .computeEnumSize(
                                        6,
                                        role);
            }
            if (creditLine != 0) {
                size +=
                        CodedOutputStream
                                .computeInt32Size(
                                        7,
                                        creditLine);
            }
            if (isTop) {
                size +=
                        CodedOutputStream
                                .computeBoolSize(
                                        8,
                                        isTop);
            }
            if (status
                    != Member.Status.NORMAL.getNumber()) {
                size +=
                        CodedOutputStream
                                .computeEnumSize(
                                        9,
                                        status);
            }
            if (endTimeOfForbid != 0) {
                size +=
                        CodedOutputStream
                                .computeInt64Size(
                                        10,
                                        endTimeOfForbid);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public Member.Status getStatus() {
            @SuppressWarnings("deprecation")
            Member.Status result = Member.Status.valueOf(
                    status);
            return result == null ? Member.Status.UNRECOGNIZED : result;
        }

        @Override
        public int getUserId() {
            return userId;
        }

        @Override
        public int getRoleValue() {
            return role;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptorForType()
                    .hashCode();
            hash = 37 * hash + GROUP_ID_FIELD_NUMBER;
            hash =
                    53 * hash + getGroupId();
            hash = 37 * hash + USER_ID_FIELD_NUMBER;
            hash =
                    53 * hash + getUserId();
            hash = 37 * hash + NAME_FIELD_NUMBER;
            hash =
                    53 * hash + getName()
                            .hashCode();
            hash = 37 * hash + ALIAS_FIELD_NUMBER;
            hash =
                    53 * hash + getAlias()
                            .hashCode();
            hash = 37 * hash + AVATAR_FIELD_NUMBER;
            hash =
                    53 * hash + getAvatar()
                            .hashCode();
            hash = 37 * hash + ROLE_FIELD_NUMBER;
            hash = 53 * hash + role;
            hash = 37 * hash + CREDIT_LINE_FIELD_NUMBER;
            hash =
                    53 * hash + getCreditLine();
            hash = 37 * hash + IS_TOP_FIELD_NUMBER;
            hash = 53 * hash + com.google.protobuf.Internal
                    .hashBoolean(getIsTop());
            hash = 37 * hash + STATUS_FIELD_NUMBER;
            hash = 53 * hash + status;
            hash = 37 * hash + END_TIME_OF_FORBID_FIELD_NUMBER;
            hash = 53 * hash + com.google.protobuf.Internal
                    .hashLong(
                            getEndTimeOfForbid());
            hash = 29 * hash + this.unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected
        GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MemberProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Member.class,
                            Builder.class);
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

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public
        String getAlias() {
            Object ref = alias;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                alias = s;
                return s;
            }
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public int getCreditLine() {
            return creditLine;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (groupId != 0) {
                output.writeInt32(
                        1,
                        groupId);
            }
            if (userId != 0) {
                output.writeInt32(
                        2,
                        userId);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(
                        output,
                        3,
                        name);
            }
            if (!getAliasBytes().isEmpty()) {
                GeneratedMessageV3.writeString(
                        output,
                        4,
                        alias);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(
                        output,
                        5,
                        avatar);
            }
            if (role
                    != Member.Role.MEMBER.getNumber()) {
                output.writeEnum(
                        6,
                        role);
            }
            if (creditLine != 0) {
                output.writeInt32(
                        7,
                        creditLine);
            }
            if (isTop) {
                output.writeBool(
                        8,
                        isTop);
            }
            if (status
                    != Member.Status.NORMAL.getNumber()) {
                output.writeEnum(
                        9,
                        status);
            }
            if (endTimeOfForbid != 0) {
                output.writeInt64(
                        10,
                        endTimeOfForbid);
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public enum Role
                implements ProtocolMessageEnum {
            /**
             * <code>MEMBER = 0;</code>
             */
            MEMBER(0),
            /**
             * <code>OWNER = 1;</code>
             */
            OWNER(1),
            /**
             * <code>VICE_MASTER = 2;</code>
             */
            VICE_MASTER(2),
            /**
             * <code>ANALYSTS = 3;</code>
             */
            ANALYSTS(3),
            UNRECOGNIZED(-1),;

            /**
             * <code>MEMBER = 0;</code>
             */
            public static final int MEMBER_VALUE = 0;
            /**
             * <code>OWNER = 1;</code>
             */
            public static final int OWNER_VALUE = 1;
            /**
             * <code>VICE_MASTER = 2;</code>
             */
            public static final int VICE_MASTER_VALUE = 2;
            /**
             * <code>ANALYSTS = 3;</code>
             */
            public static final int ANALYSTS_VALUE = 3;
            private static final Internal.EnumLiteMap<Role> internalValueMap =
                    new Internal.EnumLiteMap<Role>() {
                        @Override
                        public Role findValueByNumber(int number) {
                            return Role.forNumber(number);
                        }
                    };
            private static final Role[] VALUES = values();
            private final int value;

            private Role(int value) {
                this.value = value;
            }

            @Deprecated
            public static Role
            valueOf(int value) {
                return forNumber(value);
            }

            public static final
            Descriptors.EnumDescriptor
            getDescriptor() {
                return Member.getDescriptor()
                        .getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<Role> internalGetValueMap() {
                return internalValueMap;
            }

            public static Role valueOf(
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

            public static Role forNumber(int value) {
                switch (value) {
                    case 0:
                        return MEMBER;
                    case 1:
                        return OWNER;
                    case 2:
                        return VICE_MASTER;
                    case 3:
                        return ANALYSTS;
                    default:
                        return null;
                }
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues()
                        .get(ordinal());
            }
        }

        public enum Status
                implements ProtocolMessageEnum {
            /**
             * <code>NORMAL = 0;</code>
             */
            NORMAL(0),
            /**
             * <code>LOCKED = 1;</code>
             */
            LOCKED(1),
            UNRECOGNIZED(-1),;

            /**
             * <code>NORMAL = 0;</code>
             */
            public static final int NORMAL_VALUE = 0;
            /**
             * <code>LOCKED = 1;</code>
             */
            public static final int LOCKED_VALUE = 1;
            private static final Internal.EnumLiteMap<Status> internalValueMap =
                    new Internal.EnumLiteMap<Status>() {
                        @Override
                        public Status findValueByNumber(int number) {
                            return Status.forNumber(number);
                        }
                    };
            private static final Status[] VALUES = values();
            private final int value;

            private Status(int value) {
                this.value = value;
            }

            @Deprecated
            public static Status
            valueOf(int value) {
                return forNumber(value);
            }

            public static final
            Descriptors.EnumDescriptor
            getDescriptor() {
                return Member.getDescriptor()
                        .getEnumTypes().get(1);
            }

            public static Internal.EnumLiteMap<Status> internalGetValueMap() {
                return internalValueMap;
            }

            public static Status valueOf(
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

            public static Status forNumber(int value) {
                switch (value) {
                    case 0:
                        return NORMAL;
                    case 1:
                        return LOCKED;
                    default:
                        return null;
                }
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues()
                        .get(ordinal());
            }
        }

        /**
         * Protobuf type {@code webchat.Member}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                MemberOrBuilder {
            private int groupId;
            private int userId;
            private Object name = "";
            private Object alias = "";
            private Object avatar = "";
            private int role = 0;
            private int creditLine;
            private boolean isTop;
            private int status = 0;
            private long endTimeOfForbid;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.
                            BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return MemberProto.descriptor;
            }

            // No nested message fields, so there are no field builders to create.
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder setStatusValue(int value) {
                status = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getAvatarBytes() {
                Object ref = avatar;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    avatar = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(
                        field,
                        value);
            }

            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                name = value;
                onChanged();
                return this;
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Member getDefaultInstanceForType() {
                return Member.getDefaultInstance();
            }

            public Builder setAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                avatar = value;
                onChanged();
                return this;
            }

            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getAliasBytes() {
                Object ref = alias;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    alias = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public long getEndTimeOfForbid() {
                return endTimeOfForbid;
            }

            public Builder setUserId(
                    int value) {
                userId = value;
                onChanged();
                return this;
            }

            public Builder setGroupId(
                    int value) {
                groupId = value;
                onChanged();
                return this;
            }

            @Override
            public int getStatusValue() {
                return status;
            }

            public Builder setCreditLine(
                    int value) {
                creditLine = value;
                onChanged();
                return this;
            }

            @Override
            public Member.Role getRole() {
                @SuppressWarnings("deprecation")
                Member.Role result = Member.Role.valueOf(
                        role);
                return result == null ? Member.Role.UNRECOGNIZED : result;
            }

            public Builder setRole(
                    Member.Role value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                role = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearName() {

                name = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            @Override
            public String getAvatar() {
                Object ref = avatar;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public int getGroupId() {
                return groupId;
            }

            @Override
            public boolean getIsTop() {
                return isTop;
            }

            @Override
            public String getName() {
                Object ref = name;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getNameBytes() {
                Object ref = name;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    name = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public Member.Status getStatus() {
                @SuppressWarnings("deprecation")
                Member.Status result = Member.Status.valueOf(
                        status);
                return result == null ? Member.Status.UNRECOGNIZED : result;
            }

            @Override
            public int getUserId() {
                return userId;
            }

            public Builder setAliasBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                alias = value;
                onChanged();
                return this;
            }

            public Builder clearRole() {

                role = 0;
                onChanged();
                return this;
            }

            @Override
            protected
            GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MemberProto.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Member.class,
                                Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Member build() {
                Member result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                groupId = 0;
                userId = 0;
                name = "";
                alias = "";
                avatar = "";
                role = 0;
                creditLine = 0;
                isTop = false;
                status = 0;
                endTimeOfForbid = 0L;
                return this;
            }

            @Override
            public
            String getAlias() {
                Object ref = alias;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    alias = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setIsTop(
                    boolean value) {
                isTop = value;
                onChanged();
                return this;
            }

            public Builder clearGroupId() {

                groupId = 0;
                onChanged();
                return this;
            }

            public Builder setAlias(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                alias = value;
                onChanged();
                return this;
            }

            public Builder setStatus(
                    Member.Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                status = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return MemberProto.descriptor;
            }

            @Override
            public Member buildPartial() {
                Member result = new Member(
                        this);
                result.groupId = groupId;
                result.userId = userId;
                result.name = name;
                result.alias = alias;
                result.avatar = avatar;
                result.role = role;
                result.creditLine = creditLine;
                result.isTop = isTop;
                result.status = status;
                result.endTimeOfForbid = endTimeOfForbid;
                onBuilt();
                return result;
            }

            public Builder clearCreditLine() {

                creditLine = 0;
                onChanged();
                return this;
            }

            public Builder clearAlias() {

                alias = getDefaultInstance().getAlias();
                onChanged();
                return this;
            }

            public Builder clearAvatar() {

                avatar = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            @Override
            public int getRoleValue() {
                return role;
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(
                        field,
                        value);
            }

            public Builder clearUserId() {

                userId = 0;
                onChanged();
                return this;
            }

            public Builder clearStatus() {

                status = 0;
                onChanged();
                return this;
            }

            @Override
            public int getCreditLine() {
                return creditLine;
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof Member) {
                    return mergeFrom((Member) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return super.setRepeatedField(
                        field,
                        index,
                        value);
            }

            public Builder mergeFrom(
                    Member other) {
                if (other == Member.getDefaultInstance()) {
                    return this;
                }
                if (other.getGroupId() != 0) {
                    setGroupId(other.getGroupId());
                }
                if (other.getUserId() != 0) {
                    setUserId(other.getUserId());
                }
                if (!other.getName()
                        .isEmpty()) {
                    name = other.name;
                    onChanged();
                }
                if (!other.getAlias()
                        .isEmpty()) {
                    alias = other.alias;
                    onChanged();
                }
                if (!other.getAvatar()
                        .isEmpty()) {
                    avatar = other.avatar;
                    onChanged();
                }
                if (other.role != 0) {
                    setRoleValue(other.getRoleValue());
                }
                if (other.getCreditLine() != 0) {
                    setCreditLine(other.getCreditLine());
                }
                if (other.getIsTop()) {
                    setIsTop(other.getIsTop());
                }
                if (other.status != 0) {
                    setStatusValue(other.getStatusValue());
                }
                if (other.getEndTimeOfForbid() != 0) {
                    setEndTimeOfForbid(other.getEndTimeOfForbid());
                }
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Member parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(
                            input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage =
                            (Member) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder clearEndTimeOfForbid() {

                endTimeOfForbid = 0L;
                onChanged();
                return this;
            }

            public Builder setRoleValue(
                    int value) {
                role = value;
                onChanged();
                return this;
            }

            public Builder setAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                avatar = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public Builder setEndTimeOfForbid(
                    long value) {

                endTimeOfForbid = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public Builder clearIsTop() {

                isTop = false;
                onChanged();
                return this;
            }

        }
    }
}
