package quavivan;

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
import java.util.Objects;

/**
 * Holder for the Post message type. Its static descriptors and accessor tables back every
 * reflective call made by Post and its builder.
 */
public final class PostProto {
    private static final Descriptors.Descriptor postDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable messageFieldAccessors;
    private static final GeneratedMessageV3.FieldAccessorTable kindFieldAccessorTable;
    private static final Descriptors.Descriptor itemDescriptor;
    private static final Descriptors.Descriptor rewardBodyDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_proto_Tag_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_proto_Tag_fieldAccessorTable;
  private static final Descriptors.Descriptor noteDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable2;
    private static final Descriptors.Descriptor articleBodyDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable articleBodyFieldAccessors;
    private static final Descriptors.Descriptor commentDescriptor;
    /**
     * Descriptor and accessor table shared by TimeValue and its Builder for reflective access.
     */
    private static final Descriptors.Descriptor timeValueDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable timeValueFieldAccessorTable;
    private static final Descriptors.Descriptor noteDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable itemFieldAccessors;
    private static final Descriptors.Descriptor linkDescriptor;
    private static final Descriptors.Descriptor counterDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable postFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable linkFieldAccessors;
    private static final Descriptors.Descriptor dimensionsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable dimensionsFieldAccessorTable;
    private static final Descriptors.Descriptor textBodyDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable commentFieldAccessorTable;
	private static final Descriptors.Descriptor textDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable textFieldAccessorTable;
    private static final Descriptors.Descriptor targetDescriptor;
    private static final Descriptors.Descriptor articleDescriptor;
    private static final Descriptors.Descriptor voiceBodyDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable voiceBodyFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable textBodyFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable paidInfoFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable cleanUserMessageFieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private PostProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // message.proto, package webchat: the Message type and its nested bodies.
    String[] descriptorData = {"\n\rmessage.proto\u0012\u0007webchat\"\u00c6\u000b\n\u0007Message\u0012,\n"
            + "\u0006sender\u0018\u0001 \u0001(\u000b2\u001c.webchat.Message.Transceiver\u0012.\n"
            + "\breceiver\u0018\u0002 \u0001(\u000b2\u001c.webchat.Message.Transceiver\u0012+\n"
            + "\bbodyKind\u0018\u0003 \u0001(\u000e2\u0019.webchat.Message.BodyKind\u0012\f\n"
            + "\u0004body\u0018\u0004 \u0001(\f\u0012\u0013\n"
            + "\u000bcreate_time\u0018\u0005 \u0001(\u0003\u0012\n"
            + "\n"
            + "\u0002id\u0018\u0006 \u0001(\u0003\u001ag\n"
            + "\u000bTransceiver\u0012/\n"
            + "\u0004kind\u0018\u0001 \u0001(\u000e2!.webchat.Message.Transceiver.Kind\u0012\n"
            + "\n"
            + "\u0002id\u0018\u0002 \u0001(\u0005\"\u001b\n"
            + "\u0004Kind\u0012\b\n"
            + "\u0004USER\u0010\u0000\u0012\t\n"
            + "\u0005GROUP\u0010\u0001\u001a\u0018\n"
            + "\bTipsBody\u0012\f\n"
            + "\u0004text\u0018\u0001 \u0001(\t\u001a*\n"
            + "\tEventBody\u0012\f\n"
            + "\u0004text\u0018\u0001 \u0001(\t\u0012\u000f\n"
            + "\u0007user_id\u0018\u0002 \u0001(\u0005\u001a\u0018\n",
            "\bTextBody\u0012\f\n"
                    + "\u0004text\u0018\u0001 \u0001(\t\u001a=\n"
                    + "\tImageBody\u0012\u0011\n"
                    + "\timage_url\u0018\u0001 \u0001(\t\u0012\u000e\n"
                    + "\u0006height\u0018\u0002 \u0001(\u0005\u0012\r\n"
                    + "\u0005width\u0018\u0003 \u0001(\u0005\u001a,\n"
                    + "\tVoiceBody\u0012\u0011\n"
                    + "\tvoice_url\u0018\u0001 \u0001(\t\u0012\f\n"
                    + "\u0004time\u0018\u0002 \u0001(\u0005\u001a\u0084\u0001\n"
                    + "\tShareBody\u0012\u0010\n"
                    + "\bicon_url\u0018\u0001 \u0001(\t\u0012\r\n"
                    + "\u0005title\u0018\u0002 \u0001(\t\u0012\u000f\n"
                    + "\u0007content\u0018\u0003 \u0001(\t\u0012\u000b\n"
                    + "\u0003url\u0018\u0004 \u0001(\t\u0012\f\n"
                    + "\u0004kind\u0018\u0005 \u0001(\u0005\"*\n"
                    + "\u0004Kind\u0012\u0007\n"
                    + "\u0003APP\u0010\u0000\u0012\f\n"
                    + "\bWEB_VIEW\u0010\u0001\u0012\u000b\n"
                    + "\u0007BROWSER\u0010\u0002\u001a-\n"
                    + "\rRedPacketBody\u0012\n\n"
                    + "\u0002id\u0018\u0001 \u0001(\u0005\u0012\u0010\n"
                    + "\bgreeting\u0018\u0002 \u0001(\t\u001a5\n"
                    + "\n"
                    + "RemoveBody\u0012\u0019\n"
                    + "\u0011remove_message_id\u0018\u0001 \u0001(\u0003\u0012\f\n"
                    + "\u0004text\u0018\u0002 \u0001(\t\u001a\u009c\u0002\n"
                    + "\u000bArticleBody\u0012\n\n"
                    + "\u0002id\u0018\u0001 \u0001(\u0005\u0012\r\n",
            "\u0005title\u0018\u0002 \u0001(\t\u0012\u0017\n"
                    + "\u000fcover_image_url\u0018\u0003 \u0001(\t\u0012\u0013\n"
                    + "\u000bcreate_time\u0018\u0004 \u0001(\u0003\u00128\n"
                    + "\tlive_info\u0018\u0005 \u0001(\u000b2%.webchat.Message.ArticleBody.LiveInfo\u00128\n"
                    + "\tpaid_info\u0018\u0006 \u0001(\u000b2%.webchat.Message.ArticleBody.PaidInfo\u001a5\n"
                    + "\bLiveInfo\u0012\u0013\n"
                    + "\u000bcreate_time\u0018\u0001 \u0001(\u0003\u0012\u0014\n"
                    + "\fupdate_count\u0018\u0002 \u0001(\u0005\u001a\u0019\n"
                    + "\bPaidInfo\u0012\r\n"
                    + "\u0005price\u0018\u0001 \u0001(\u0005\u001aU\n"
                    + "\u0013SystemRedPacketBody\u0012\n\n"
                    + "\u0002id\u0018\u0001 \u0001(\u0005\u0012\u0010\n"
                    + "\bgreeting\u0018\u0002 \u0001(\t\u0012\f\n"
                    + "\u0004name\u0018\u0003 \u0001(\t\u0012\u0012\n"
                    + "\n"
                    + "avatar_url\u0018\u0004 \u0001(\t\u001a#\n"
                    + "\u0010CleanUserMessage\u0012\u000f\n"
                    + "\u0007user_id\u0018\u0001 \u0001(\u0005\u001a8\n"
                    + "\bLikeBody\u0012\u0014\n"
                    + "\flike",
            "_user_id\u0018\u0001 \u0001(\u0005\u0012\u0016\n"
                    + "\u000elike_user_name\u0018\u0002 \u0001(\t\u001aM\n"
                    + "\n"
                    + "RewardBody\u0012\u0016\n"
                    + "\u000ereward_user_id\u0018\u0001 \u0001(\u0005\u0012\u0018\n"
                    + "\u0010reward_user_name\u0018\u0002 \u0001(\t\u0012\r\n"
                    + "\u0005coins\u0018\u0003 \u0001(\u0005\"\u00b9\u0001\n"
                    + "\bBodyKind\u0012\b\n"
                    + "\u0004TIPS\u0010\u0000\u0012\t\n"
                    + "\u0005EVENT\u0010\u0001\u0012\b\n"
                    + "\u0004TEXT\u0010\u0002\u0012\t\n"
                    + "\u0005IMAGE\u0010\u0003\u0012\t\n"
                    + "\u0005VOICE\u0010\u0004\u0012\t\n"
                    + "\u0005SHARE\u0010\u0005\u0012\u000e\n"
                    + "\nRED_PACKET\u0010\u0006\u0012\n\n"
                    + "\u0006REMOVE\u0010\u0007\u0012\u000b\n"
                    + "\u0007ARTICLE\u0010\b\u0012\u0015\n"
                    + "\u0011SYSTEM_RED_PACKET\u0010\t\u0012\u0017\n"
                    + "\u0013CLEAN_USER_MESSAGES\u0010\n"
                    + "\u0012\b\n"
                    + "\u0004LIKE\u0010\u000b\u0012\n"
                    + "\n"
                    + "\u0006REWARD\u0010\fb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {}, assigner);
        // Each table names the accessors of the class that implements the type, in the
        // descriptor's field order.
        postDescriptor = getDescriptor().getMessageTypes().get(0);
        messageFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(postDescriptor,
                new String[] {"Author", "Detail", "Kind", "Body", "CreateTime", "Id"});
        targetDescriptor = postDescriptor.getNestedTypes().get(0);
        kindFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(targetDescriptor,
                new String[] {"Kind", "Id"});
        textDescriptor = postDescriptor.getNestedTypes().get(1);
        textFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(textDescriptor,
                new String[] {"Text"});
        articleDescriptor = postDescriptor.getNestedTypes().get(2);
        commentFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(articleDescriptor,
                new String[] {"Text", "UserId"});
        textBodyDescriptor = postDescriptor.getNestedTypes().get(3);
        textBodyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(textBodyDescriptor,
                new String[] {"Text"});
        dimensionsDescriptor = postDescriptor.getNestedTypes().get(4);
        dimensionsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(dimensionsDescriptor,
                new String[] {"Name", "Height", "Width"});
        voiceBodyDescriptor = postDescriptor.getNestedTypes().get(5);
        voiceBodyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(voiceBodyDescriptor,
                new String[] {"Label", "Time"});
        linkDescriptor = postDescriptor.getNestedTypes().get(6);
        linkFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(linkDescriptor,
                new String[] {"Description", "Title", "Content", "Url", "Kind"});
        counterDescriptor = postDescriptor.getNestedTypes().get(7);
        postFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(counterDescriptor,
                new String[] {"Id", "Data"});
        noteDescriptor2 = postDescriptor.getNestedTypes().get(8);
        itemFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(noteDescriptor2,
                new String[] {"NoteId", "Text"});
        articleBodyDescriptor = postDescriptor.getNestedTypes().get(9);
        articleBodyFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(articleBodyDescriptor,
                new String[] {"Id", "Title", "Content", "CreateTime", "Meta", "Price2"});
        timeValueDescriptor = articleBodyDescriptor.getNestedTypes().get(0);
        timeValueFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(timeValueDescriptor,
                new String[] {"CreateTime", "Value"});
        commentDescriptor = articleBodyDescriptor.getNestedTypes().get(1);
        paidInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(commentDescriptor,
                new String[] {"Price"});
        noteDescriptor = postDescriptor.getNestedTypes().get(10);
        fieldAccessorTable2 = new GeneratedMessageV3.FieldAccessorTable(noteDescriptor,
                new String[] {"Id", "Category", "Name", "Price"});
        itemDescriptor = postDescriptor.getNestedTypes().get(11);
        cleanUserMessageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemDescriptor,
                new String[] {"UserId"});
        internal_static_proto_Tag_descriptor = postDescriptor.getNestedTypes().get(12);
        internal_static_proto_Tag_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_proto_Tag_descriptor, new String[] {"Likes", "Label"});
        rewardBodyDescriptor = postDescriptor.getNestedTypes().get(13);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rewardBodyDescriptor,
                new String[] {"Id2", "Title", "Coins"});
    }


    public interface PostProtoOrBuilder extends MessageOrBuilder {
        boolean hasAuthor();

        boolean hasDetail();

        Post.Type getKind();

        Post.Payload getDetail();

        ByteString getBody();

        long getCreateTime();

        long getId();

        Post.PayloadOrBuilder getAuthorOrBuilder();

        Post.PayloadOrBuilder getDetailOrBuilder();

        Post.Payload getAuthor();

        int getKindValue();
    }

    public static final class Post
            extends GeneratedMessageV3
            implements PostProtoOrBuilder {

        /**
         * Only fields 1 to 4 get constants here, but createTime and id are written and read as
         * fields 5 and 6.
         */
        public static final int BODY_FIELD_NUMBER = 4, KIND_FIELD_NUMBER = 3, AUTHOR_FIELD_NUMBER = 1, DETAIL_FIELD_NUMBER = 2;

        /**
         * Shared empty message. Every getter on it returns the field's default, and toBuilder
         * checks for it by reference.
         */
        private static final Post DEFAULT_INSTANCE = new Post();

        /**
         * Parses without any required-field check, so a partly filled stream still yields a Post
         * rather than an error.
         */
        private static final Parser<Post> PARSER = new AbstractParser<Post>() {
            @Override
            public Post parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Post(input, extensionRegistry);
            }
        };

        /**
         * Starts at -1 (not yet computed); 1 means initialized and 0 not. There are no required
         * fields, so it only ever becomes 1.
         */
        private byte memoizedIsInitialized = -1;

        private int kind;

        private ByteString body;

        private long createTime;

        private long id;

        private Payload detail;

        private Payload author;

        public interface ItemOrBuilder extends MessageOrBuilder {
            ByteString getIdBytes();

            int getId();

            String getName();

            ByteString getNameBytes();

            String getCategory();

            String getAvatarUrl();

            ByteString getAvatarUrlBytes();
        }

        public interface PayloadOrBuilder extends MessageOrBuilder {
            int getId();

            Payload.Kind getKind();

            int getKindValue();
        }
        public static Post getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Post> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PostProto.postDescriptor;
        }

        public static Post parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Post parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Post parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Post parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Post parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Post parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Post parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Post parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Post parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Post parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static EnvelopeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static EnvelopeBuilder newBuilder(Post prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeRecord(prototype);
        }

        @Override
        public EnvelopeBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Parser<Post> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasAuthor() {
            return author != null;
        }

        @Override
        public boolean hasDetail() {
            return detail != null;
        }

        @Override
        public Type getKind() {
            Type result = Type.forNumber(kind);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        @Override
        public Payload getDetail() {
            return detail == null ? Payload.getDefaultInstance() : detail;
        }

        @Override
        public ByteString getBody() {
            return body;
        }

        @Override
        public long getCreateTime() {
            return createTime;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (author != null) {
                size += CodedOutputStream.computeMessageSize(1, getAuthor());
            }
            if (detail != null) {
                size += CodedOutputStream.computeMessageSize(2, getDetail());
            }
            if (kind != Type.TIPS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, kind);
            }
            if (!body.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(4, body);
            }
            if (createTime != 0L) {
                size += CodedOutputStream.computeInt64Size(5, createTime);
            }
            if (id != 0L) {
                size += CodedOutputStream.computeInt64Size(6, id);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Post)) {
                return super.equals(obj);
            }
            Post other = (Post) obj;

            boolean result = true;
            result = result && (hasAuthor() == other.hasAuthor());
            if (hasAuthor()) {
                result = result && getAuthor().equals(other.getAuthor());
            }
            result = result && (hasDetail() == other.hasDetail());
            if (hasDetail()) {
                result = result && getDetail().equals(other.getDetail());
            }
            result = result && kind == other.kind;
            result = result && getBody().equals(other.getBody());
            result = result && (getCreateTime() == other.getCreateTime());
            result = result && (getId() == other.getId());
            return result;
        }


        /**
         * Unknown fields are never kept. skipField drops them on parse, writeTo does not emit
         * them, and the builder's unknown-field setters do nothing.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        protected EnvelopeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new EnvelopeBuilder(parent);
        }

        @Override
        public PayloadOrBuilder getAuthorOrBuilder() {
            return getAuthor();
        }

        @Override
        public int hashCode() {
            // A zero cache means not yet computed. A hash that really works out to 0 is computed
            // again on every call.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                // Seed mixes in the descriptor, so equal field values in different message types
                // still hash apart.
                int hash = 779 + this.getDescriptorForType().hashCode();
                if (this.hasAuthor()) {
                    // Each field number is folded in before its value, so the same value in author
                    // or detail gives different hashes. An absent message adds nothing, so absent
                    // and default-valued differ.
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getAuthor().hashCode();
                }

                if (this.hasDetail()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getDetail().hashCode();
                }

                hash = 37 * hash + 3;
                hash = 53 * hash + this.kind;
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getBody().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashLong(this.getCreateTime());
                hash = 37 * hash + 6;
                hash = 53 * hash + Internal.hashLong(this.getId());
                // Uses the inherited unknownFields, not getUnknownFields(), which always returns
                // the empty set here.
                hash = 29 * hash + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PostProto.messageFieldAccessors.ensureFieldAccessorsInitialized(Post.class, Post.EnvelopeBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // No required fields exist, so the first check always settles on true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public PayloadOrBuilder getDetailOrBuilder() {
            return this.getDetail();
        }

        @Override
        public Post getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Payload getAuthor() {
            Payload author = this.author;
            // Never returns null; an unset author reads as the default Payload. Use hasAuthor to
            // tell unset from default.
            return author == null ? Payload.getDefaultInstance() : author;
        }

        @Override
        public int getKindValue() {
            return this.kind;
        }

        @Override
        public EnvelopeBuilder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder and skips the
            // merge.
            return this == DEFAULT_INSTANCE ? new EnvelopeBuilder() : new EnvelopeBuilder().mergeRecord(this);
        }

        /**
         * Fields are written in ascending number order, and only when they differ from their
         * default value. An all-default Post therefore serializes to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.author != null) {
                output.writeMessage(1, this.getAuthor());
            }

            if (this.detail != null) {
                output.writeMessage(2, this.getDetail());
            }

            // Kind is left out when it equals TIPS's number. The constructors, clearKind and
            // mergeRecord all use 0 as the unset kind, so the two agree only while TIPS is
            // numbered 0.
            if (this.kind != Type.TIPS.getNumber()) {
                output.writeEnum(3, this.kind);
            }

            // An empty body is not written; a reader gets ByteString.EMPTY back from the default
            // constructor.
            if (!this.body.isEmpty()) {
                output.writeBytes(4, this.body);
            }

            // Written as a plain varint, so a negative time takes ten bytes on the wire.
            if (this.createTime != 0L) {
                output.writeInt64(5, this.createTime);
            }

            if (this.id != 0L) {
                output.writeInt64(6, this.id);
            }
        }

        private Post(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every scalar to its default. This serves both DEFAULT_INSTANCE and the starting
         * state of the parsing constructor.
         */
        private Post() {
            this.kind = 0;
            this.body = ByteString.EMPTY;
            this.createTime = 0L;
            this.id = 0L;
        }

        /**
         * Reads fields in any order. For a repeated scalar field the last one wins; a repeated
         * message field is merged into the earlier value.
         */
        private Post(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
                while (true) {
                    while (!done) {
                        int tag;
                        Payload.TargetBuilder subBuilder_;
                        // readTag returns 0 at the end of input, which ends the loop.
                        if ((tag = input.readTag()) != 0) {
                            // A tag is (field number << 3) | wire type. For example, 10 = 1<<3|2
                            // (author, length-delimited), 24 = 3<<3|0 (kind, varint), 48 = 6<<3|0
                            // (id, varint).
                            if (tag == 10) {
                                // field 1: author, merged into any value read before
                                subBuilder_ = null;
                                if (this.author != null) {
                                    subBuilder_ = this.author.toBuilder();
                                }

                                this.author = input.readMessage(Payload.parser(), extensionRegistry);
                                if (subBuilder_ != null) {
                                    subBuilder_.mergeFrom(this.author);
                                    this.author = subBuilder_.buildPartial();
                                }
                            } else if (tag == 18) {
                                // field 2: detail, merged into any value read before
                                subBuilder_ = null;
                                if (this.detail != null) {
                                    subBuilder_ = this.detail.toBuilder();
                                }

                                this.detail = input.readMessage(Payload.parser(), extensionRegistry);
                                if (subBuilder_ != null) {
                                    subBuilder_.mergeFrom(this.detail);
                                    this.detail = subBuilder_.buildPartial();
                                }
                            } else if (tag == 24) {
                                // Any int is kept, including numbers with no Type, so it
                                // survives a round trip unchanged.
                                this.kind = input.readEnum();
                            } else if (tag == 34) {
                                this.body = input.readBytes();
                            } else if (tag == 40) {
                                this.createTime = input.readInt64();
                            } else if (tag == 48) {
                                this.id = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                // skipField returns false on an end-group tag, which ends this
                                // message.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    }

                    // The outer loop runs only once; it exits here after the inner loop finishes.
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields decoded so far, so EnvelopeBuilder.mergeFrom can keep them
                // before it rethrows.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped the same way, so callers only see
                // InvalidProtocolBufferException.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Builder for Post. Each message field lives in exactly one of two places: the plain value
         * (author/detail) or, once a nested builder has been asked for, the SingleFieldBuilderV3.
         * The plain value is nulled at that point.
         */
        public static final class EnvelopeBuilder
                extends GeneratedMessageV3.Builder<EnvelopeBuilder>
                implements PostProtoOrBuilder {

            private SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> detailBuilder;
            private long id;
            private long createTime;
            private SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> authorBuilder;
            private Payload author;
            private Payload detail;
            private int kind;
            private ByteString body;

            private SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> getAuthorFieldBuilder() {
                if (this.authorBuilder == null) {
                    // Seeds the nested builder with the current value, or with the default if
                    // unset. The builder is clean only if this one is.
                    this.authorBuilder = new SingleFieldBuilderV3<>(getAuthor(), getParentForChildren(), isClean());
                    this.author = null;
                }
                return this.authorBuilder;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.postDescriptor;
            }

            private SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> getDetailFieldBuilder() {
                if (this.detailBuilder == null) {
                    this.detailBuilder = new SingleFieldBuilderV3<>(getDetail(), getParentForChildren(), isClean());
                    this.detail = null;
                }
                return this.detailBuilder;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // Field builders are created on first use.
                }
            }

            @Override
            public boolean hasAuthor() {
                // Both holders must be checked, because after getAuthorFieldBuilder the plain
                // field is null even when a value is set.
                return this.authorBuilder != null || this.author != null;
            }

            @Override
            public EnvelopeBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public EnvelopeBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public EnvelopeBuilder clearId() {
                this.id = 0L;
                onChanged();
                return this;
            }

            /**
             * Only a named Type is accepted here; setKindValue takes raw numbers.
             */
            public EnvelopeBuilder setKind(Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.kind = value.getNumber();
                onChanged();
                return this;
            }

            public EnvelopeBuilder setDetail(Payload value) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.detailBuilder;
                if (singleFieldBuilderV3 == null) {
                    // A null value is rejected only on this path. With a nested builder, the null
                    // goes to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.detail = value;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            @Override
            public boolean hasDetail() {
                return this.detailBuilder != null || this.detail != null;
            }

            @Override
            public Type getKind() {
                // Numbers unknown to Type read as UNRECOGNIZED, while getKindValue still
                // returns the raw number.
                Type result = Type.forNumber(this.kind);
                return result == null ? Type.UNRECOGNIZED : result;
            }

            /**
             * Switches author to nested-builder mode for good, until clearAuthor or clear drops
             * the builder. Later edits to the returned builder show up in this one.
             */
            public Payload.TargetBuilder getAuthorBuilder() {
                onChanged();
                return getAuthorFieldBuilder().getBuilder();
            }

            @Override
            public EnvelopeBuilder clone() {
                return super.clone();
            }

            public EnvelopeBuilder setId(long value) {
                this.id = value;
                onChanged();
                return this;
            }

            /**
             * Takes any int without a check.
             */
            public EnvelopeBuilder setKindValue(int value) {
                this.kind = value;
                onChanged();
                return this;
            }

            @Override
            public Payload getDetail() {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.detailBuilder;
                if (singleFieldBuilderV3 == null) {
                    Payload detail_ = this.detail;
                    return detail_ == null ? Payload.getDefaultInstance() : detail_;
                } else {
                    return singleFieldBuilderV3.getMessage();
                }
            }

            public EnvelopeBuilder setAuthor(Payload value) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.author = value;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public EnvelopeBuilder clearAuthor() {
                if (this.authorBuilder == null) {
                    this.author = null;
                    onChanged();
                } else {
                    // In builder mode both holders are dropped, so hasAuthor turns false.
                    this.author = null;
                    this.authorBuilder = null;
                }
                return this;
            }

            @Override
            public ByteString getBody() {
                return this.body;
            }

            @Override
            public long getCreateTime() {
                return this.createTime;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PostProto.postDescriptor;
            }

            @Override
            public long getId() {
                return this.id;
            }

            @Override
            public Post getDefaultInstanceForType() {
                return Post.getDefaultInstance();
            }

            @Override
            public Post buildPartial() {
                // Scalars are copied after the messages. body is shared, which is fine because
                // ByteString is immutable.
                Post result = new Post(this);
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 == null) {
                    result.author = this.author;
                } else {
                    result.author = singleFieldBuilderV3.build();
                }
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV32 = this.detailBuilder;
                if (singleFieldBuilderV32 == null) {
                    result.detail = this.detail;
                } else {
                    result.detail = singleFieldBuilderV32.build();
                }
                result.kind = this.kind;
                result.body = this.body;
                result.createTime = this.createTime;
                result.id = this.id;
                onBuilt();
                return result;
            }

            public EnvelopeBuilder clearCreateTime() {
                this.createTime = 0L;
                onChanged();
                return this;
            }

            public EnvelopeBuilder clearBody() {
                // Resets to the default instance's body, which is ByteString.EMPTY.
                this.body = Post.getDefaultInstance().getBody();
                onChanged();
                return this;
            }

            public EnvelopeBuilder clearKind() {
                this.kind = 0;
                onChanged();
                return this;
            }

            @Override
            public EnvelopeBuilder setField(Descriptors.FieldDescriptor field, Object newValue) {
                return super.setField(field, newValue);
            }

            @Override
            public PayloadOrBuilder getAuthorOrBuilder() {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                } else {
                    Payload author_ = this.author;
                    return author_ == null ? Payload.getDefaultInstance() : author_;
                }
            }

            public Payload.TargetBuilder getDetailBuilder() {
                onChanged();
                return getDetailFieldBuilder().getBuilder();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PostProto.messageFieldAccessors.ensureFieldAccessorsInitialized(Post.class, Post.EnvelopeBuilder.class);
            }

            public EnvelopeBuilder mergeDetail(Payload value) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.detailBuilder;
                if (singleFieldBuilderV3 == null) {
                    Payload detail_ = this.detail;
                    if (detail_ != null) {
                        // Merges field by field into the existing value. With no existing value,
                        // the argument is taken as it is.
                        this.detail = Payload.newBuilder(detail_).mergeFrom(value).buildPartial();
                    } else {
                        this.detail = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            @Override
            public EnvelopeBuilder clear() {
                super.clear();
                // Both holders are reset, so a stale nested builder cannot reappear through
                // getDetail or buildPartial.
                if (this.authorBuilder == null) {
                    this.author = null;
                } else {
                    this.author = null;
                    this.authorBuilder = null;
                }
                if (this.detailBuilder == null) {
                    this.detail = null;
                } else {
                    this.detail = null;
                    this.detailBuilder = null;
                }
                this.kind = 0;
                this.body = ByteString.EMPTY;
                this.createTime = 0L;
                this.id = 0L;
                return this;
            }

            @Override
            public PayloadOrBuilder getDetailOrBuilder() {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.detailBuilder;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                } else {
                    Payload detail_ = this.detail;
                    return detail_ == null ? Payload.getDefaultInstance() : detail_;
                }
            }

            /**
             * Stores a built snapshot; later changes to builderForValue do not reach this builder.
             */
            public EnvelopeBuilder setDetailFromBuilder(Payload.TargetBuilder builderForValue) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.detailBuilder;
                if (singleFieldBuilderV3 == null) {
                    this.detail = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            @Override
            public EnvelopeBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public EnvelopeBuilder mergeAuthor(Payload value) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 == null) {
                    Payload author_ = this.author;
                    if (author_ != null) {
                        this.author = Payload.newBuilder(author_).mergeFrom(value).buildPartial();
                    } else {
                        this.author = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            @Override
            public Post build() {
                final Post result = buildPartial();
                // isInitialized always returns true for Post, so this never throws.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EnvelopeBuilder mergeFrom(final Message other) {
                // A Post merges directly; any other message goes through the reflective merge in
                // the superclass.
                if (other instanceof Post) {
                    return mergeRecord((Post) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Payload getAuthor() {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 == null) {
                    Payload author_ = this.author;
                    return author_ == null ? Payload.getDefaultInstance() : author_;
                } else {
                    return singleFieldBuilderV3.getMessage();
                }
            }

            public EnvelopeBuilder setAuthorFromBuilder(Payload.TargetBuilder builderForValue) {
                SingleFieldBuilderV3<Payload, Payload.TargetBuilder, PayloadOrBuilder> singleFieldBuilderV3 = this.authorBuilder;
                if (singleFieldBuilderV3 == null) {
                    this.author = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            @Override
            public EnvelopeBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Post post = null;
                Post parsedMessage = null;
                try {
                    // parsePartialFrom may fail after reading some fields. The finally block
                    // merges them before the exception leaves.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (final InvalidProtocolBufferException e) {
                    // unwrapIOException restores the underlying IOException if there was one, so
                    // callers see the original I/O failure.
                    post = (Post) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Merge in the portion of the message that was successfully decoded
                    if (post != null) {
                        // If exception, post might have some decoded data.
                        mergeRecord(post);
                    }
                    if (parsedMessage != null) {
                        mergeRecord(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public EnvelopeBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public int getKindValue() {
                return this.kind;
            }

            public EnvelopeBuilder setBody(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.body = value;
                    onChanged();
                    return this;
                }
            }

            public EnvelopeBuilder setCreateTime(long value) {
                this.createTime = value;
                onChanged();
                return this;
            }

            public EnvelopeBuilder mergeRecord(final Post other) {
                // The default instance has nothing to merge. The check is by reference, so other
                // all-default instances go through the field checks instead.
                if (other == Post.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAuthor()) {
                    mergeAuthor(other.getAuthor());
                }
                if (other.hasDetail()) {
                    mergeDetail(other.getDetail());
                }
                // These are proto3 merge rules: zero or empty scalars in other never overwrite
                // values already set here. Messages merge instead of replacing.
                if (other.kind != 0) {
                    setKindValue(other.getKindValue());
                }
                // Compared by reference. An empty body from another instance is still copied,
                // which leaves body empty.
                if (other.getBody() != ByteString.EMPTY) {
                    setBody(other.getBody());
                }
                if (other.getCreateTime() != 0L) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.getId() != 0L) {
                    setId(other.getId());
                }
                // Called even when nothing changed, so a parent builder is always told.
                onChanged();
                return this;
            }

            public EnvelopeBuilder clearDetail() {
                if (this.detailBuilder == null) {
                    this.detail = null;
                    onChanged();
                } else {
                    this.detail = null;
                    this.detailBuilder = null;
                }
                return this;
            }

            private EnvelopeBuilder() {
                this.author = this.detail = null;
                this.kind = 0;
                this.body = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            /**
             * With a parent, onChanged passes changes up to the enclosing builder.
             */
            private EnvelopeBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.author = this.detail = null;
                this.kind = 0;
                this.body = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            /**
             * Dropped on purpose; this message never stores unknown fields.
             */
            @Override
            public final EnvelopeBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Also a no-op, which keeps the builder in line with getUnknownFields always being
             * empty.
             */
            @Override
            public final EnvelopeBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * This message has two fields: kind (number 1, an enum) and id (number 2, an int32).
         */
        public static final class Payload extends GeneratedMessageV3 implements PayloadOrBuilder {
            public static final int KIND_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            public static final int ID_FIELD_NUMBER = 2;

            private static final Payload DEFAULT_INSTANCE = new Payload();

            public static Payload getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static final Parser<Payload> PARSER = new AbstractParser<Payload>() {
                @Override
                public Payload parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Payload(input, extensionRegistry);
                }
            };

            public static Parser<Payload> parser() {
                return PARSER;
            }

            private byte memoizedIsInitialized = -1;
            private int kind_;
            private int id_;

            @Override
            public int getId() {
                return id_;
            }

            @Override
            public Post.Payload.Kind getKind() {
                // forNumber returns null for any number other than 0 or 1. For example, 7 maps to
                // UNRECOGNIZED here, while getKindValue still returns 7.
                Post.Payload.Kind result = Post.Payload.Kind.valueOf(this.kind_);
                return result == null ? Post.Payload.Kind.UNRECOGNIZED : result;
            }

            @Override
            public int getKindValue() {
                return kind_;
            }

            private Payload(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // This sets both fields to 0 first, so any field absent from the input stays at
                // its default.
                this();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of input, which ends the loop. Fields that
                        // never appeared keep the zeros set by this().
                        if (tag != 0) {
                            // Tags pack the field number and wire type as (number << 3) | type.
                            // Field 1 as a varint gives (1 << 3) | 0 = 8, and field 2 as a varint
                            // gives (2 << 3) | 0 = 16. Changing a field number or type means
                            // changing these constants as well.
                            if (tag == 8) {
                                // The raw enum number is stored even when Kind has no constant for
                                // it. getKind then reports UNRECOGNIZED, while getKindValue still
                                // returns the number.
                                this.kind_ = input.readEnum();
                                continue;
                            }
                            if (tag == 16) {
                                this.id_ = input.readInt32();
                                continue;
                            }
                            // Fields with other tags are skipped and not stored anywhere.
                            // skipField returns false on an end-group tag, which also stops
                            // parsing.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                } catch (InvalidProtocolBufferException iProtoBufCEx) {
                    // The partly filled message travels with the exception, so callers can recover
                    // the fields read before the failure.
                    throw iProtoBufCEx.setUnfinishedMessage(this);
                } catch (IOException iCEx) {
                    // Plain I/O errors are wrapped so that this constructor only ever throws
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(iCEx).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // The accessor table is filled lazily on first use and is tied to both the message
                // class and its builder class.
                return PostProto.kindFieldAccessorTable.ensureFieldAccessorsInitialized(Payload.class, TargetBuilder.class);
            }

            private Payload(Builder<?> builder) {
                super(builder);
            }

            private Payload() {
                this.kind_ = 0;
                this.id_ = 0;
            }

            @Override
            public TargetBuilder toBuilder() {
                // The default instance has all fields at zero, so a fresh builder is equivalent
                // and the merge is skipped.
                return this == DEFAULT_INSTANCE ? new TargetBuilder() : new TargetBuilder().mergeFrom(this);
            }
            @Override
            public TargetBuilder newBuilderForType() {
                return newBuilder();
            }

            public static TargetBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            protected TargetBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new TargetBuilder(parent);
            }

            public static final class TargetBuilder extends Builder<TargetBuilder> implements PayloadOrBuilder {
                public static final Descriptors.Descriptor getDescriptor(){
                    return PostProto.targetDescriptor;
                }

                private int kindValue_ = 0;
                private int id_;

                private TargetBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private TargetBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean flag = GeneratedMessageV3.alwaysUseFieldBuilders;
                }

                @Override
                public TargetBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public TargetBuilder clone() {
                    return super.clone();
                }

                public TargetBuilder setKindValue(int value) {
                    this.kindValue_ = value;
                    this.onChanged();
                    return this;
                }

                public TargetBuilder setKind(Post.Payload.Kind value) {
                    // Null is rejected before any state changes.
                    Objects.requireNonNull(value);
                    this.kindValue_ = value.getNumber();
                    this.onChanged();
                    return this;
                }

                public TargetBuilder mergeFrom(Post.Payload value) {
                    // Merging the default instance changes nothing, so it returns early without
                    // calling onChanged.
                    if (value == Post.Payload.getDefaultInstance()) {
                        return this;
                    }
                    // Only non-zero fields are copied, so a merge can never reset a field to 0.
                    // For example, a builder with id 5 merged with a source whose id is 0 keeps 5.
                    if (value.kind_ != 0) {
                        this.setKindValue(value.getKindValue());
                    }
                    if (value.getId() != 0) {
                        this.setId(value.getId());
                    }
                    this.onChanged();
                    return this;
                }

                @Override
                public TargetBuilder mergeFrom(Message other) {
                    if (other instanceof Post.Payload) {
                        return this.mergeFrom((Post.Payload)other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final TargetBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    // Unknown fields offered to this builder are dropped. It never holds any.
                    return this;
                }

                @Override
                public final TargetBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return targetDescriptor;
                }

                @Override
                public int getId() {
                    return id_;
                }

                @Override
                public Post.Payload.Kind getKind() {
                    Post.Payload.Kind result = Post.Payload.Kind.valueOf(this.kindValue_);
                    return result == null ? Post.Payload.Kind.UNRECOGNIZED : result;
                }
                @Override
                public int getKindValue() {
                    return kindValue_;
                }

                @Override
                public Post.Payload buildPartial() {
                    // Field values are copied into a new message. Later changes to the builder do
                    // not affect the returned message.
                    Post.Payload result = new Post.Payload(this);
                    result.kind_ = this.kindValue_;
                    result.id_ = this.id_;
                    this.onBuilt();
                    return result;
                }

                public TargetBuilder clearKind() {
                    this.kindValue_ = 0;
                    this.onChanged();
                    return this;
                }

                @Override
                public TargetBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public TargetBuilder clearId() {
                    this.id_ = 0;
                    this.onChanged();
                    return this;
                }

                public TargetBuilder setId(int value) {
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public TargetBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.kindFieldAccessorTable.ensureFieldAccessorsInitialized(Payload.class, TargetBuilder.class);
                }

                @Override
                public TargetBuilder clear() {
                    // Field values return to 0, the same values as the default instance.
                    super.clear();
                    this.kindValue_ = 0;
                    this.id_ = 0;
                    return this;
                }

                /**
                 * This is always true, so build never throws at the uninitialized check below.
                 */
                @Override
                public final boolean isInitialized() { return true; }
                @Override
                public Post.Payload getDefaultInstanceForType() { return Post.Payload.getDefaultInstance(); }
                @Override
                public Post.Payload build() {
                    Post.Payload result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }
                @Override
                public TargetBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public TargetBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public TargetBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Post.Payload parsedMessage = null;
                    try {
                        parsedMessage = (Post.Payload)Payload.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException iProtoBufCEx) {
                        // Fields read before the error are still merged in by the finally block.
                        // unwrapIOException then rethrows the underlying IOException if the
                        // failure was an I/O error and not malformed data.
                        parsedMessage = (Post.Payload)iProtoBufCEx.getUnfinishedMessage();
                        throw iProtoBufCEx.unwrapIOException();
                    } finally {
                        if (parsedMessage != null)
                            this.mergeFrom(parsedMessage);
                    }
                    return this;
                }
            }


            public static TargetBuilder newBuilder(Post.Payload prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public int hashCode() {
                // A hash of 0 means it has not been computed yet. A real hash that happens to be 0
                // is recomputed on every call.
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                // Each field mixes in 37 * hash + field number, then 53 * hash + value. Equal
                // kind_ and id_ therefore give equal hashes, which matches equals.
                int hash = 779;
                hash = hash + getDescriptorForType().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.kind_;
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getId();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Post.Payload)) {
                    // Objects that are not a Payload fall back to the superclass comparison.
                    return super.equals(obj);
                }
                Post.Payload other = (Payload) obj;
                boolean result = true;
                // Kinds are compared by raw number, so two different unrecognized numbers are not
                // equal even though both report UNRECOGNIZED.
                result = (result && this.kind_ == other.kind_);
                result = (result && this.getId() == other.getId());
                return result;
            }

            /**
             * These overloads all use the same parser. Malformed input throws
             * InvalidProtocolBufferException, and the stream variants surface plain I/O errors as
             * IOException.
             */
            public static Payload parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return Post.Payload.PARSER.parseFrom(data);
            }
            public static Payload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return Post.Payload.PARSER.parseFrom(data, extensionRegistry);
            }
            public static Payload parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return Post.Payload.PARSER.parseFrom(data);
            }
            public static Payload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return Post.Payload.PARSER.parseFrom(data, extensionRegistry);
            }
            public static Payload parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Post.Payload.PARSER, input);
            }
            public static Payload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Post.Payload.PARSER, input, extensionRegistry);
            }
            /**
             * The input starts with a varint length prefix, and only that many bytes are parsed as
             * one Payload.
             */
            public static Payload parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(Post.Payload.PARSER, input);
            }
            public static Payload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(Post.Payload.PARSER, input, extensionRegistry);
            }
            public static Payload parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Post.Payload.PARSER, input);
            }
            public static Payload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Post.Payload.PARSER, input, extensionRegistry);
            }



            @Override
            public final UnknownFieldSet getUnknownFields() {
                // Payload never keeps unknown fields, so this is always the shared empty set.
                return UnknownFieldSet.getDefaultInstance();
            }
            @Override
            public final boolean isInitialized() {
                // The memo byte uses -1 for not yet checked, 0 for false and 1 for true.
                final byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                // Payload has no required fields, so the result is always true once checked.
                this.memoizedIsInitialized = 1;
                return true;
            }
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Kind USER (0) and id 0 are never written, because a missing field reads back as
                // 0. getSerializedSize must test exactly the same conditions, or the computed size
                // and the written bytes disagree.
                if (kind_ != Post.Payload.Kind.USER.getNumber()) {
                    output.writeEnum(1, this.kind_);
                }
                if (this.id_ != 0) {
                    // int32 values are varint-encoded. A negative id is sign-extended and takes 10
                    // bytes, while 1 takes a single byte.
                    output.writeInt32(2, this.id_);
                }
            }
            @Override
            public int getSerializedSize() {
                // A cached size of -1 means it has not been computed yet. Caching is sound only
                // because a built message never changes.
                int serializedSize = this.memoizedSize;
                if (serializedSize != -1) {
                    return serializedSize;
                }
                serializedSize = 0;
                // This mirrors the conditions in writeTo. Both methods must stay in step.
                if (this.kind_ != Post.Payload.Kind.USER.getNumber()) {
                    serializedSize += CodedOutputStream.computeEnumSize(1, this.kind_);
                }
                if (this.id_ != 0) {
                    serializedSize += CodedOutputStream.computeInt32Size(2, this.id_);
                }
                this.memoizedSize = serializedSize;
                return serializedSize;
            }
            @Override
            public Parser<Payload> getParserForType() {
                return PARSER;
            }

            @Override
            public Post.Payload getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }
            public static final Descriptors.Descriptor getDescriptor() {
                return targetDescriptor;
            }

            /**
             * USER (0) is the default, so a Payload with no kind set reads back as USER.
             */
            public enum Kind implements ProtocolMessageEnum {
                USER(0),
                GROUP(1),
                UNRECOGNIZED(-1);

                public static final int USER_VALUE = 0;
                public static final int GROUP_VALUE = 1;

                public static Kind forNumber(int value) {
                    switch (value) {
                        case 0:
                            return USER;
                        case 1:
                            return GROUP;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<Kind> internalGetValueMap() { return Kind.VALUE_MAP; }

                @Override
                public final int getNumber() {
                    // UNRECOGNIZED has no wire number; its -1 is never serialized. Asking for its
                    // number throws, so setKind(UNRECOGNIZED) fails at value.getNumber().
                    if (this == UNRECOGNIZED) {
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    }
                    return this.value;
                }

                @Deprecated
                public static Kind valueOf(int value) { return forNumber(value); }

                @Override
                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public static Kind valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != Kind.getDescriptor()) {
                        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                    }
                    // Index -1 marks a value unknown to this enum. VALUES is indexed by
                    // declaration order, so the constants must stay in the same order as the
                    // descriptor's values.
                    return desc.getIndex() == -1 ? Kind.UNRECOGNIZED : Kind.VALUES[desc.getIndex()];
                }
                public static final Descriptors.EnumDescriptor getDescriptor() {
                    // Kind is the first enum type declared inside the Payload descriptor. Adding
                    // an earlier nested enum would shift this index.
                    return Payload.getDescriptor().getEnumTypes().get(0);
                }

                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    // ordinal() is used as the descriptor index, which relies on the same
                    // declaration order.
                    return getDescriptor().getValues().get(this.ordinal());
                }

                private final int value;
                Kind(int value) {
                    this.value = value;
                }
                private static final Internal.EnumLiteMap<Kind> VALUE_MAP;
                static {
                    VALUE_MAP = new Internal.EnumLiteMap<Kind>() {
                        @Override
                        public Kind findValueByNumber(int number) {
                            return Kind.forNumber(number);
                        }
                    };
                }
                /**
                 * values() returns a new array on every call, so it is cached once here.
                 */
                private static final Kind[] VALUES = values();
            }
        }

        /**
         * TIPS (0) is the default type. UNRECOGNIZED stands in for any number from the wire that
         * has no constant here.
         */
        public enum Type implements ProtocolMessageEnum {
            TIPS(0),
            EVENT(1),
            TEXT(2),
            IMAGE(3),
            VOICE(4),
            SHARE(5),
            RED_PACKET(6),
            REMOVE(7),
            ARTICLE(8),
            SYSTEM_RED_PACKET(9),
            CLEAN_USER_MESSAGES(10),
            LIKE(11),
            REWARD(12),
            UNRECOGNIZED(-1);

            public static final int IMAGE_VALUE = 3;
            public static final int RED_PACKET_VALUE = 6;
            public static final int VOICE_VALUE = 4;
            public static final int ARTICLE_VALUE = 8;
            public static final int REMOVE_VALUE = 7;
            public static final int CLEAN_USER_MESSAGES_VALUE = 10;
            public static final int SHARE_VALUE = 5;
            public static final int REWARD_VALUE = 12;
            public static final int LIKE_VALUE = 11;
            public static final int TEXT_VALUE = 2;
            public static final int TIPS_VALUE = 0;
            public static final int SYSTEM_RED_PACKET_VALUE = 9;
            public static final int EVENT_VALUE = 1;
            private static final Internal.EnumLiteMap<Type> VALUE_MAP = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            /**
             * This is cached because values() copies the array on every call.
             */
            private static final Type[] VALUES = values();
            private final int value;

            Type(int value) {
                this.value = value;
            }

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Type is the first enum type declared inside the Post descriptor, so this depends
                // on declaration order as well.
                return Post.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return VALUE_MAP;
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return TIPS;
                    case 1:
                        return EVENT;
                    case 2:
                        return TEXT;
                    case 3:
                        return IMAGE;
                    case 4:
                        return VOICE;
                    case 5:
                        return SHARE;
                    case 6:
                        return RED_PACKET;
                    case 7:
                        return REMOVE;
                    case 8:
                        return ARTICLE;
                    case 9:
                        return SYSTEM_RED_PACKET;
                    case 10:
                        return CLEAN_USER_MESSAGES;
                    case 11:
                        return LIKE;
                    case 12:
                        return REWARD;
                    default:
                        return null;
                }
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
        }

		/**
		 * Message holding a single UTF-8 text field.
		 */
		public static final class Text extends GeneratedMessageV3 implements TextOrBuilder {
			public static final int TEXT_FIELD_NUMBER = 1;
			private static final long serialVersionUID = 0L;
			private static final Text DEFAULT_INSTANCE = new Text();
			/**
			 * Parses through the private stream constructor and returns the message even when it
			 * is partial.
			 */
			private static final Parser<Text> PARSER = new AbstractParser<Text>() {
				@Override
				public Text parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new Text(input, extensionRegistry);
				}
			};
			private byte memoizedIsInitialized = -1;
			// Either a String or a ByteString, converted lazily on access
			private volatile Object text;

			/**
			 * Reads a varint length prefix first, then exactly that many bytes as one Text.
			 */
			public static Text parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
			}

			public static Text parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			public static Text parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
			}

			public static Text parseFrom(CodedInputStream input) throws IOException {
				return GeneratedMessageV3.parseWithIOException(PARSER, input);
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return PostProto.textDescriptor;
			}

			public static Text parseFrom(InputStream input) throws IOException {
				return GeneratedMessageV3.parseWithIOException(PARSER, input);
			}

			public static Builder newBuilder(Text prototype) {
				return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
			}

			public static Text parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static Text parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
			}

			public static Builder newBuilder() {
				return DEFAULT_INSTANCE.toBuilder();
			}

			public static Parser<Text> parser() {
				return PARSER;
			}

			public static Text parseFrom(ByteString data) throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static Text getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static Text parseDelimitedFrom(InputStream input) throws IOException {
				return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
			}

			public static Text parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			@Override
			public Builder toBuilder() {
				// The default instance has nothing to copy, so it gets a fresh builder without a
				// merge.
				return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
			}

			@Override
			public boolean equals(final Object obj) {
				boolean equal = true;
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof Text)) {
					return super.equals(obj);
				}
				Text other = (Text) obj;
				// Only the decoded text is compared, so a String value and a ByteString value with
				// the same content are equal.
				return !getText().equals(other.getText()) ? false : equal;
			}

			@Override
			public Parser<Text> getParserForType() {
				return PARSER;
			}

			@Override
			public int getSerializedSize() {
				// A value of -1 means the size has not been computed yet. Only the representation
				// of text changes after construction, never its value, so the cached size stays
				// valid.
				int memoizedSize = this.memoizedSize;
				if (memoizedSize != -1) {
					return memoizedSize;
				}
				int size = 0;
				// An empty string is the default and is never written, so the default message has
				// size 0. For example, "hi" takes 1 tag byte, 1 length byte and 2 data bytes,
				// which is 4.
				if (!getTextBytes().isEmpty()) {
					size = 0 + GeneratedMessageV3.computeStringSize(1, text);
				}
				this.memoizedSize = size;
				return size;
			}

			@Override
			public String getText() {
				// The text field holds either a String or a ByteString. Each accessor replaces it
				// with the form it returns, so repeated calls convert only once. Both forms carry
				// the same value, so a racing reader sees either form correctly.
				Object ref = this.text;
				if (ref instanceof String) {
					return (String) ref;
				}
				String s = ((ByteString) ref).toStringUtf8();
				this.text = s;
				return s;
			}

			@Override
			public final UnknownFieldSet getUnknownFields() {
				return UnknownFieldSet.getDefaultInstance();
			}

			@Override
			public Text getDefaultInstanceForType() {
				return DEFAULT_INSTANCE;
			}

			@Override
			protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				return new Builder(parent);
			}

			@Override
			public Builder newBuilderForType() {
				return newBuilder();
			}

			@Override
			public int hashCode() {
				int memoizedHashCode = this.memoizedHashCode;
				// A value of 0 means the hash has not been computed yet. A hash that really equals
				// 0 is recomputed on every call.
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				// The field number 1 and the text hash are folded in with the multipliers 37 and
				// 53, so equal text gives an equal hash, matching equals.
				return this.memoizedHashCode = (((779 + getDescriptorForType().hashCode()) * 37 + 1) * 53
						+ getText().hashCode()) * 29 + unknownFields.hashCode();
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return PostProto.textFieldAccessorTable.ensureFieldAccessorsInitialized(Text.class, Builder.class);
			}

			@Override
			public final boolean isInitialized() {
				byte memoizedIsInitialized = this.memoizedIsInitialized;
				if (memoizedIsInitialized == 1) {
					return true;
				}
				if (memoizedIsInitialized == 0) {
					return false;
				}
				// This message has no required fields, so it is always initialized.
				this.memoizedIsInitialized = 1;
				return true;
			}

			@Override
			public ByteString getTextBytes() {
				Object ref = this.text;
				if (ref instanceof String) {
					ByteString string = ByteString.copyFromUtf8((String) ref);
					this.text = string;
					return string;
				}
				return (ByteString) ref;
			}

			@Override
			public void writeTo(CodedOutputStream output) throws IOException {
				if (!getTextBytes().isEmpty()) {
					GeneratedMessageV3.writeString(output, 1, text);
				}
			}

			private Text(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			private Text() {
				text = "";
			}

			private Text(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				this();
				int done = 0;
				while (done == 0) {
					try {
						try {
							int readTag = input.readTag();
							// A tag of 0 means the input is exhausted, which ends the loop.
							if (readTag != 0) {
								// field 1, length-delimited
								if (readTag == 10) {
									// readStringRequireUtf8 rejects bytes that are not valid UTF-8
									// by throwing InvalidProtocolBufferException, so a parsed text
									// always decodes cleanly in getText.
									text = input.readStringRequireUtf8();
									continue;
								}
								// skipField returns false on an end-group tag, which also ends
								// this message; any other field number is read past and discarded.
								if (input.skipField(readTag)) {
									continue;
								}
							}
							done = 1;
						} catch (InvalidProtocolBufferException e) {
							// Attaching the partly filled message lets Builder.mergeFrom keep the
							// fields read before the failure.
							throw e.setUnfinishedMessage(this);
						} catch (IOException e) {
							throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
						}
					} catch (Throwable e) {
						// Runs on both the failure path and the normal path below, so the object
						// is finished the same way however parsing ends.
						makeExtensionsImmutable();
						throw e;
					}
				}
				makeExtensionsImmutable();
			}

			public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TextOrBuilder {
				private Object text = "";

				public static final Descriptors.Descriptor getDescriptor() {
					return PostProto.textDescriptor;
				}

				private void maybeForceBuilderInitialization() {
					// no nested message fields to initialize
					if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				@Override
				public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
					return super.addRepeatedField(field, value);
				}

				@Override
				public Text getDefaultInstanceForType() {
					return Text.getDefaultInstance();
				}

				public Builder setTextBytes(ByteString value) {
					Objects.requireNonNull(value);
					// Rejecting invalid UTF-8 here keeps getText lossless. A bad value throws
					// before the field is changed.
					AbstractMessageLite.checkByteStringIsUtf8(value);
					text = value;
					onChanged();
					return this;
				}

				public Builder mergeFrom(Text other) {
					// Merging the default instance changes nothing.
					if (other == Text.getDefaultInstance()) {
						return this;
					}
					// An empty text counts as unset and never overwrites a value already in the
					// builder.
					if (!other.getText().isEmpty()) {
						// Copies whichever form the other message holds, without converting it.
						text = other.text;
						onChanged();
					}
					onChanged();
					return this;
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return PostProto.textDescriptor;
				}

				@Override
				public String getText() {
					Object ref = this.text;
					if (!(ref instanceof String)) {
						String s = ((ByteString) ref).toStringUtf8();
						this.text = s;
						return s;
					}
					return (String) ref;
				}

				@Override
				public Builder setField(Descriptors.FieldDescriptor field, Object value) {
					return super.setField(field, value);
				}

				@Override
				public Text buildPartial() {
					Text result = new Text(this);
					// The built message takes the builder's current String or ByteString as it is.
					result.text = text;
					onBuilt();
					return result;
				}

				public Builder clearText() {
					text = Text.getDefaultInstance().getText();
					onChanged();
					return this;
				}

				@Override
				public Builder clearField(Descriptors.FieldDescriptor field) {
					return super.clearField(field);
				}

				@Override
				public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
					return super.clearOneof(oneof);
				}

				public Builder setText(String value) {
					Objects.requireNonNull(value);
					text = value;
					onChanged();
					return this;
				}

				@Override
				public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
					return super.setRepeatedField(field, index, value);
				}

				@Override
				protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					return PostProto.textFieldAccessorTable.ensureFieldAccessorsInitialized(Text.class, Builder.class);
				}

				@Override
				public Builder clear() {
					super.clear();
					text = "";
					return this;
				}

				@Override
				public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws IOException {
					Text unfinished = null;
					Text parsed;
					try {
						try {
							parsed = Text.PARSER.parsePartialFrom(input, extensionRegistry);
						} catch (InvalidProtocolBufferException e) {
							unfinished = (Text) e.getUnfinishedMessage();
							// Rethrows the underlying IOException when there is one, rather than
							// the protocol wrapper.
							throw e.unwrapIOException();
						}
					} catch (Throwable e) {
						// keep whatever was read before the failure
						if (unfinished != null) {
							// The partial message is merged first, so a failed parse still leaves
							// the fields read before the failure in this builder.
							mergeFrom(unfinished);
						}
						throw e;
					}
					if (parsed != null) {
						mergeFrom(parsed);
					}
					return this;
				}

				@Override
				public Text build() {
					Text result = buildPartial();
					// isInitialized is always true for Text, so build behaves like buildPartial.
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public Builder clone() {
					return super.clone();
				}

				@Override
				public ByteString getTextBytes() {
					Object ref = this.text;
					if (ref instanceof String) {
						ByteString string = ByteString.copyFromUtf8((String) ref);
						this.text = string;
						return string;
					}
					return (ByteString) ref;
				}

				@Override
				public Builder mergeFrom(Message other) {
					if (other instanceof Text) {
						return mergeFrom((Text) other);
					}
					super.mergeFrom(other);
					return this;
				}

				private Builder() {
					maybeForceBuilderInitialization();
				}

				private Builder(GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}

				@Override
				public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
					// This builder never stores unknown fields; the set passed in is ignored.
					return this;
				}

				@Override
				public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
					return this;
				}

				@Override
				public final boolean isInitialized() {
					return true;
				}
			}
		}

		public interface TextOrBuilder extends MessageOrBuilder {
			String getText();

			ByteString getTextBytes();
		}

    /**
     * Message with a UTF-8 text (field 1) and an int32 user id (field 2). Instances do not change
     * after construction.
     */
    public static final class Comment extends GeneratedMessageV3 implements CommentOrBuilder {
      public static final int TEXT_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      public static final int USER_ID_FIELD_NUMBER = 2;
      private static final Comment DEFAULT_INSTANCE = new Comment();
      private static final Parser<Comment> PARSER = new AbstractParser<Comment>() {
        @Override
        public Comment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Comment(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Holds either a String or a ByteString. The getters convert on demand and keep the
       * converted form, so a value is decoded or encoded at most once per switch.
       */
      private volatile Object text_;
      private int userId_;

      /**
       * Reads a varint length prefix first; at end of stream the library returns null instead of a
       * message.
       */
      public static Comment parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Comment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Comment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static Comment parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Comment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return PostProto.articleDescriptor;
      }

      public static Comment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Comment getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static CommentBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static CommentBuilder newBuilder(Comment prototype) {
        // Only non-default fields of prototype are copied, as with mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static Comment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Comment parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Parser<Comment> parser() {
        return PARSER;
      }

      public static Comment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Comment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Comment)) {
          return super.equals(obj);
        }
        Comment other = (Comment) obj;
        // Must compare the same fields hashCode mixes in, or equal messages could hash apart.
        if (!getText().equals(other.getText())) {
          return false;
        }
        return getUserId() == other.getUserId();
      }

      @Override
      public Parser<Comment> getParserForType() {
        return PARSER;
      }

      @Override
      public int getSerializedSize() {
        // -1 means not yet computed. The fields never change after construction, so the cached
        // size stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        // Default values (empty text, zero id) are not written at all, so a default Comment has
        // size 0. Text "hi" with user id 5 gives 1 tag + 1 length + 2 bytes + 1 tag + 1 varint
        // byte = 6.
        if (!getTextBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(1, text_);
        }
        int userId = this.userId_;
        // A negative id is sign-extended to a 10-byte varint, so with its tag it costs 11 bytes.
        if (userId != 0) {
          size += CodedOutputStream.computeInt32Size(2, userId);
        }
        this.memoizedSize = size;
        return size;
      }

      @Override
      public String getText() {
        Object ref = this.text_;
        if (ref instanceof String) {
          return (String) ref;
        }
        // Decoded lazily from the bytes the parser stored and cached as a String.
        String s = ((ByteString) ref).toStringUtf8();
        this.text_ = s;
        return s;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
      }

      @Override
      public int getUserId() {
        return userId_;
      }

      @Override
      public CommentBuilder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public int hashCode() {
        // 0 means not yet computed. A hash that really comes out 0 is just recomputed on each
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        hash = 41;
        // The descriptor is mixed in so messages of other types with equal field values hash
        // differently.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getText().hashCode();
        hash = (37 * hash) + USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId();
        hash = (29 * hash) + unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PostProto.commentFieldAccessorTable.ensureFieldAccessorsInitialized(Comment.class, CommentBuilder.class);
      }

      @Override
      public final boolean isInitialized() {
        // -1 means unknown, 1 true, 0 false. Nothing here sets 0; with no required fields the
        // answer is always true.
        byte isInitialized = this.memoizedIsInitialized;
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
      public Comment getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public CommentBuilder toBuilder() {
        // The default instance has nothing to copy, so a blank builder is returned directly.
        return this == DEFAULT_INSTANCE ? new CommentBuilder() : new CommentBuilder().mergeFrom(this);
      }

      @Override
      protected CommentBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new CommentBuilder(parent);
      }

      @Override
      public ByteString getTextBytes() {
        Object ref = this.text_;
        if (ref instanceof String) {
          // The encoded form is cached so repeated size and write calls reuse it.
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          this.text_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (!getTextBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 1, text_);
        }
        int userId = this.userId_;
        if (userId != 0) {
          output.writeInt32(2, userId);
        }
      }

      private Comment(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Sets the defaults used by DEFAULT_INSTANCE and by the parsing constructor.
       */
      private Comment() {
        text_ = "";
        userId_ = 0;
      }

      // Unknown fields are skipped, not kept.
      private Comment(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Starting from defaults keeps fields absent from the input at "" and 0.
        this();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at end of input.
              case 0:
                done = true;
                break;
              // Tag 10 is (1 << 3) | 2, field 1 as length-delimited, and tag 16 is (2 << 3) | 0,
              // field 2 as varint. They must change together with TEXT_FIELD_NUMBER and
              // USER_ID_FIELD_NUMBER.
              case 10:
                // Invalid UTF-8 throws here, so a parsed text always decodes cleanly in getText.
                text_ = input.readStringRequireUtf8();
                break;
              case 16:
                userId_ = input.readInt32();
                break;
              default:
                // skipField returns false on an end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled Comment rides on the exception, so the builder's mergeFrom can still
          // merge whatever was read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // Runs on failure too, so the unfinished message attached above is left in a finished
          // state.
          makeExtensionsImmutable();
        }
      }

      /**
       * Mutable counterpart of Comment; text_ follows the same String or ByteString rule as the
       * message.
       */
      public static final class CommentBuilder extends GeneratedMessageV3.Builder<CommentBuilder>
          implements CommentOrBuilder {
        private int userId_;
        private Object text_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
          return PostProto.articleDescriptor;
        }

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public CommentBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public CommentBuilder clone() {
          return super.clone();
        }

        public CommentBuilder setTextBytes(ByteString value) {
          // A null text is rejected with NullPointerException; use clearText for the empty value.
          Objects.requireNonNull(value);
          // Bytes that are not valid UTF-8 are rejected here rather than at serialization.
          AbstractMessageLite.checkByteStringIsUtf8(value);
          text_ = value;
          onChanged();
          return this;
        }

        public CommentBuilder setText(String value) {
          Objects.requireNonNull(value);
          text_ = value;
          onChanged();
          return this;
        }

        public CommentBuilder mergeFrom(Comment other) {
          if (other == Comment.getDefaultInstance()) {
            return this;
          }
          // Only non-default values overwrite. Empty text or a zero user id in other leaves the
          // builder's value as it was, so merging can never reset a field; clearText or
          // clearUserId do that.
          if (!other.getText().isEmpty()) {
            // Copies whichever form other holds, avoiding a conversion.
            text_ = other.text_;
            onChanged();
          }
          if (other.getUserId() != 0) {
            setUserId(other.getUserId());
          }
          onChanged();
          return this;
        }

        @Override
        public CommentBuilder mergeFrom(Message other) {
          if (other instanceof Comment) {
            return mergeFrom((Comment) other);
          }
          super.mergeFrom(other);
          return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return PostProto.articleDescriptor;
        }

        @Override
        public String getText() {
          Object ref = this.text_;
          if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.text_ = s;
            return s;
          }
          return (String) ref;
        }

        @Override
        public int getUserId() {
          return userId_;
        }

        @Override
        public Comment buildPartial() {
          Comment result = new Comment(this);
          // Copies field values into a new message; the builder keeps its state and can be reused.
          result.text_ = text_;
          result.userId_ = userId_;
          onBuilt();
          return result;
        }

        public CommentBuilder clearText() {
          // Resets to the default instance's text, the empty string.
          text_ = Comment.getDefaultInstance().getText();
          onChanged();
          return this;
        }

        @Override
        public CommentBuilder clearField(Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public CommentBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }

        @Override
        public CommentBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
          return super.setRepeatedField(field, index, value);
        }

        @Override
        public CommentBuilder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return PostProto.commentFieldAccessorTable.ensureFieldAccessorsInitialized(Comment.class, CommentBuilder.class);
        }

        @Override
        public CommentBuilder clear() {
          super.clear();
          text_ = "";
          userId_ = 0;
          return this;
        }

        @Override
        public Comment getDefaultInstanceForType() {
          return Comment.getDefaultInstance();
        }

        @Override
        public Comment build() {
          Comment result = buildPartial();
          // isInitialized is always true for Comment, so build does not throw here.
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        public CommentBuilder setUserId(int value) {
          userId_ = value;
          onChanged();
          return this;
        }

        public CommentBuilder clearUserId() {
          userId_ = 0;
          onChanged();
          return this;
        }

        @Override
        public ByteString getTextBytes() {
          Object ref = this.text_;
          if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.text_ = bytes;
            return bytes;
          }
          return (ByteString) ref;
        }

        @Override
        public CommentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Comment parsedMessage = null;
          try {
            parsedMessage = Comment.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Comment) e.getUnfinishedMessage();
            // Rethrows the underlying IOException if the parser wrapped one, after the finally
            // block merges the partial result.
            throw e.unwrapIOException();
          } finally {
            // Whatever was read before a failure is still merged.
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        private CommentBuilder() {
          maybeForceBuilderInitialization();
        }

        private CommentBuilder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public final CommentBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public final CommentBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
          return this;
        }
      }
    }

    public interface CommentOrBuilder extends MessageOrBuilder {
      String getText();

      int getUserId();

      ByteString getTextBytes();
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
                    return PostProto.textBodyFieldAccessorTable.ensureFieldAccessorsInitialized(TextBody.class, TextBodyBuilder.class);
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
                return PostProto.textBodyFieldAccessorTable.ensureFieldAccessorsInitialized(TextBody.class, TextBodyBuilder.class);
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

        public static final class Dimensions extends GeneratedMessageV3 implements DimensionsOrBuilder {
            public static final int NAME_FIELD_NUMBER = 1;
            public static final int HEIGHT_FIELD_NUMBER = 2;
            public static final int WIDTH_FIELD_NUMBER = 3;
            private static final long serialVersionUID = 0L;
            private static final Dimensions DEFAULT_INSTANCE = new Dimensions();
            private static final Parser<Dimensions> PARSER = new AbstractParser<Dimensions>() {
                @Override
                public Dimensions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Dimensions(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * Holds either a String or a UTF-8 ByteString. The getters convert on demand and cache
             * the other form here. It is volatile so that a cached conversion stored by one thread
             * is seen whole by another.
             */
            private volatile Object name;
            private int height;
            private int width;

            public static Dimensions parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Dimensions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // parseWithIOException rethrows the underlying IOException when the stream itself
                // failed, rather than a protocol exception.
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Dimensions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Dimensions parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.dimensionsDescriptor;
            }

            public static Dimensions parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static DimensionsBuilder newBuilder(Dimensions prototype) {
                // Starts from an empty builder and copies only the non-default fields of
                // prototype.
                return DEFAULT_INSTANCE.toBuilder().mergeDimensions(prototype);
            }

            public static DimensionsBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Dimensions parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Dimensions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Dimensions getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Dimensions> parser() {
                return PARSER;
            }

            /**
             * Reads a varint length prefix, then exactly that many bytes. Returns null when the
             * stream is already at its end.
             */
            public static Dimensions parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Dimensions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Dimensions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            protected PostProto.Post.Dimensions.DimensionsBuilder newBuilderForType(BuilderParent parent) {
                return new PostProto.Post.Dimensions.DimensionsBuilder(parent);
            }

            @Override
            public boolean equals(final Object obj) {
                boolean result = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Dimensions)) {
                    // Other message types are left to the generic comparison in the base class.
                    return super.equals(obj);
                }
                Dimensions other = (Dimensions) obj;
                // Equal only when name, height and width all match. Height and width compare as
                // ints, name by string content.
                return ((getName().equals(other.getName()) ? 1 : 0) & (getHeight() == other.getHeight() ? 1 : 0)) != 0 && getWidth() == other.getWidth() ? result : false;
            }

            @Override
            public int getHeight() {
                return this.height;
            }

            @Override
            public Parser<Dimensions> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                // -1 means not yet computed. The size is cached because the message does not
                // change after construction.
                int memoizedSize = this.memoizedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                // Fields at their default value (empty name, zero) are not written at all.
                // Example: height 300 alone costs 3 bytes, one tag byte plus a two-byte varint. A
                // negative height costs 11 bytes, because int32 values below zero are
                // sign-extended to a 10-byte varint.
                if (!getNameBytes().isEmpty()) {
                    size = 0 + GeneratedMessageV3.computeStringSize(1, this.name);
                }

                if (this.height != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.height);
                }

                if (this.width != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.width);
                }

                this.memoizedSize = size;
                return size;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                // Unknown fields are never retained, so every instance reports the shared empty
                // set.
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public int getWidth() {
                return this.width;
            }

            @Override
            public Dimensions getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                // 0 doubles as "not computed", so a hash that happens to be 0 is recomputed on
                // every call, with the same result.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                } else {
                    // Seed 779. For each field, multiply by 37 and add the field number, then
                    // multiply by 53 and add the field value. The unknown-field hash is mixed in
                    // last.
                    int hash = 779;
                    hash = hash + getDescriptorForType().hashCode();
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getName().hashCode();
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getHeight();
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getWidth();
                    hash = 29 * hash + this.unknownFields.hashCode();
                    return this.memoizedHashCode = hash;
                }
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // The table is bound to the message and builder classes on first reflective
                // access.
                return PostProto.dimensionsFieldAccessorTable.ensureFieldAccessorsInitialized(Dimensions.class, DimensionsBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so this always ends up true. The byte caches the answer:
                // -1 is unknown, 1 is true, 0 is false.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = this.name;
                if (ref instanceof String) {
                    // Encodes once and replaces the String with the bytes, so later size and write
                    // calls reuse them.
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public PostProto.Post.Dimensions.DimensionsBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a fresh builder without a
                // merge.
                return this == DEFAULT_INSTANCE ? new PostProto.Post.Dimensions.DimensionsBuilder() : (new PostProto.Post.Dimensions.DimensionsBuilder()).mergeDimensions(this);
            }

            @Override
            public PostProto.Post.Dimensions.DimensionsBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public String getName() {
                Object ref = this.name;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    // The decoded String replaces the bytes, so later calls skip the decoding.
                    String s = bs.toStringUtf8();
                    this.name = s;
                    return s;
                }
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Must write exactly the fields counted in getSerializedSize, or the cached size
                // and the bytes disagree.
                if (!getNameBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.name);
                }

                if (this.height != 0) {
                    output.writeInt32(2, this.height);
                }

                if (this.width != 0) {
                    output.writeInt32(3, this.width);
                }

            }

            private Dimensions(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Dimensions() {
                this.name = "";
                this.height = 0;
                this.width = 0;
            }

            private Dimensions(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Starts from the defaults, so fields absent from the input read as empty or zero.
                this();
                try {
                    boolean done = false;

                    while (!done) {
                        // Each tag packs the field number and wire type as (number << 3) | type,
                        // so 10 is field 1 length-delimited, 16 is field 2 varint and 24 is field
                        // 3 varint. A tag of 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Bytes that are not valid UTF-8 make the parse fail here rather
                                // than later in getName.
                                this.name = input.readStringRequireUtf8();
                                break;
                            case 16:
                                // If a field number appears more than once, each read overwrites
                                // the last, so the last value on the wire wins.
                                this.height = input.readInt32();
                                break;
                            case 24:
                                this.width = input.readInt32();
                                break;
                            default:
                                // Unrecognised fields are skipped and not kept. skipField returns
                                // false only on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception, so a builder can still
                    // merge what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so callers see one exception type, still
                    // carrying the partial message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.makeExtensionsImmutable();
                }
            }

            public static final class DimensionsBuilder extends GeneratedMessageV3.Builder<PostProto.Post.Dimensions.DimensionsBuilder> implements PostProto.Post.DimensionsOrBuilder {
                private int width = 0;
                private int height;
                private Object name;

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.dimensionsDescriptor;
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }

                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public PostProto.Post.Dimensions.DimensionsBuilder clearWidth() {
                    this.width = 0;
                    this.onChanged();
                    return this;
                }

                public PostProto.Post.Dimensions.DimensionsBuilder setName(String value) {
                    // null is rejected; clearName gives the empty value.
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.name = value;
                        this.onChanged();
                        return this;
                    }
                }

                public PostProto.Post.Dimensions.DimensionsBuilder setHeight(int value) {
                    this.height = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder mergeFrom(Message other) {
                    if (other instanceof Dimensions) {
                        return this.mergeDimensions((Dimensions) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Dimensions parsedMessage = null;

                    try {
                        parsedMessage = Dimensions.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On failure the partial message is taken from the exception and merged in
                        // the finally block before the I/O error is rethrown. The builder
                        // therefore keeps every field read up to that point.
                        parsedMessage = (Dimensions) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeDimensions(parsedMessage);
                        }

                    }

                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PostProto.dimensionsDescriptor;
                }

                @Override
                public int getHeight() {
                    return this.height;
                }

                @Override
                public int getWidth() {
                    return this.width;
                }

                public PostProto.Post.Dimensions.DimensionsBuilder mergeDimensions(Dimensions other) {
                    // Merging the default instance changes nothing, so it returns early without
                    // signalling a change.
                    if (other == Dimensions.getDefaultInstance()) {
                        return this;
                    } else {
                        // An empty name and a zero height or width count as unset and never
                        // overwrite a value already in this builder. A merge therefore cannot
                        // reset a field to zero; the clear methods do that.
                        if (!other.getName().isEmpty()) {
                            // Copies the stored reference directly, whether String or ByteString,
                            // which avoids a UTF-8 conversion. Both kinds are immutable.
                            this.name = other.name;
                            this.onChanged();
                        }

                        if (other.getHeight() != 0) {
                            this.setHeight(other.getHeight());
                        }

                        if (other.getWidth() != 0) {
                            this.setWidth(other.getWidth());
                        }

                        // Signals a change even when every field of other was at its default.
                        this.onChanged();
                        return this;
                    }
                }

                @Override
                public Dimensions buildPartial() {
                    // Copies each field into a new message, so later changes to this builder do
                    // not reach the returned instance.
                    Dimensions result = new Dimensions(this);
                    result.name = this.name;
                    result.height = this.height;
                    result.width = this.width;
                    this.onBuilt();
                    return result;
                }

                public PostProto.Post.Dimensions.DimensionsBuilder clearName() {
                    // The default instance's name is the empty string, the same value clear sets.
                    this.name = Dimensions.getDefaultInstance().getName();
                    this.onChanged();
                    return this;
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public PostProto.Post.Dimensions.DimensionsBuilder clearHeight() {
                    this.height = 0;
                    this.onChanged();
                    return this;
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.dimensionsFieldAccessorTable.ensureFieldAccessorsInitialized(Dimensions.class, PostProto.Post.Dimensions.DimensionsBuilder.class);
                }

                public PostProto.Post.Dimensions.DimensionsBuilder setWidth(int value) {
                    this.width = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder clear() {
                    super.clear();
                    // Resets to the same defaults as the no-argument Dimensions constructor, so a
                    // cleared builder builds an instance equal to the default.
                    this.name = "";
                    this.height = 0;
                    this.width = 0;
                    return this;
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
                public PostProto.Post.Dimensions.DimensionsBuilder clone() {
                    return super.clone();
                }

                @Override
                public Dimensions build() {
                    Dimensions result = this.buildPartial();
                    // Never throws here, since Dimensions has no required fields and isInitialized
                    // always returns true.
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public PostProto.Post.Dimensions.DimensionsBuilder setNameBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        // Rejects bytes that are not valid UTF-8, so the name can always be
                        // decoded as a string.
                        checkByteStringIsUtf8(value);
                        this.name = value;
                        this.onChanged();
                        return this;
                    }
                }

                @Override
                public PostProto.Post.Dimensions.DimensionsBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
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
                public Dimensions getDefaultInstanceForType() {
                    return Dimensions.getDefaultInstance();
                }

                private DimensionsBuilder() {
                    this.name = "";
                    this.maybeForceBuilderInitialization();
                }

                private DimensionsBuilder(BuilderParent parent) {
                    super(parent);
                    this.name = "";
                    this.maybeForceBuilderInitialization();
                }

                @Override
                public final PostProto.Post.Dimensions.DimensionsBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public final PostProto.Post.Dimensions.DimensionsBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        public interface DimensionsOrBuilder extends MessageOrBuilder {
            int getHeight();

            int getWidth();

            ByteString getNameBytes();

            String getName();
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
                return PostProto.voiceBodyDescriptor;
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
                return PostProto.voiceBodyFieldAccessorTable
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
                    return PostProto.voiceBodyDescriptor;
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
                    return PostProto.voiceBodyDescriptor;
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
                    return PostProto.voiceBodyFieldAccessorTable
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

                public TimedTextBuilder setLabelBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    // Non-UTF-8 bytes are rejected here, so getLabel can always decode what is
                    // stored.
                    checkByteStringIsUtf8(value);

                    label = value;
                    onChanged();
                    return this;
                }

                public TimedTextBuilder setLabel(String value) {
                    // Null is rejected. Use clearText to reset the label to "".
                    Objects.requireNonNull(value);

                    label = value;
                    onChanged();
                    return this;
                }

                public TimedTextBuilder clearLabel() {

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

        public interface LinkOrBuilder extends MessageOrBuilder {
            String getUrl();
            ByteString getUrlBytes();
            String getContent();
            ByteString getContentBytes();
            int getKind();
            String getTitle();
            ByteString getTitleBytes();
            String getDescription();
            ByteString getDescriptionBytes();
        }

        /**
         * Message with four text fields (numbers 1 to 4) and an int kind (number 5).
         */
        public static final class Link extends
                GeneratedMessageV3 implements LinkOrBuilder {
            public static final int URL_FIELD_NUMBER = 4;
            public static final int CONTENT_FIELD_NUMBER = 3;
            public static final int KIND_FIELD_NUMBER = 5;
            public static final int DESCRIPTION_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            public static final int TITLE_FIELD_NUMBER = 2;
            /**
             * Shared empty Link. toBuilder compares against it by reference.
             */
            private static final Link DEFAULT_INSTANCE = new Link();

            /**
             * Reads a varint length prefix and then that many bytes of message.
             */
            public static Link parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Link parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Link parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            /**
             * Builders start from the empty instance, so every field begins at its default.
             */
            public static LinkBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.linkDescriptor;
            }

            public static Link parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Same as newBuilder followed by a merge of prototype.
             */
            public static LinkBuilder newBuilderFrom(Link prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeLink(prototype);
            }

            public static Link parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Parser<Link> parser() {
                return PARSER;
            }

            public static Link parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Link parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Link parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Link parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Link parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Link getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Compares all five field values. Text is compared as decoded Strings, so a String and
             * a ByteString holding the same text count as equal.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Link)) {
                    return super.equals(obj);
                }
                Link other = (Link) obj;

                if (!getDescription()
                        .equals(other.getDescription())) return false;
                if (!getTitle()
                        .equals(other.getTitle())) return false;
                if (!getContent()
                        .equals(other.getContent())) return false;
                if (!getUrl()
                        .equals(other.getUrl())) return false;
                if (getKind()
                        != other.getKind()) return false;
                return true;
            }

            @Override
            public LinkBuilder toBuilder() {
                // The empty instance needs no merge, so it gets a fresh builder directly.
                return this == DEFAULT_INSTANCE
                        ? new LinkBuilder() : new LinkBuilder().mergeLink(this);
            }

            @Override
            public Link getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Decodes on first call and keeps the String, so later calls skip decoding.
             */
            @Override
            public String getContent() {
                Object ref = content;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content = s;
                    return s;
                }
            }

            /**
             * Encodes on first call and keeps the ByteString for later calls.
             */
            @Override
            public ByteString getContentBytes() {
                Object ref = content;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    content = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getKind() {
                return kind;
            }

            @Override
            public Parser<Link> getParserForType() {
                return PARSER;
            }
            private static final Parser<Link> PARSER = new AbstractParser<Link>() {
                @Override
                public Link parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Link(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private volatile Object description;
            private volatile Object url;
            private volatile Object content;
            private int kind;
            private volatile Object title;

            private Link(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Link() {
                this.description = "";
                this.title = "";
                this.content = "";
                this.url = "";
                this.kind = 0;
            }

            /**
             * Parsing constructor. It starts from the defaults and then overwrites each field as
             * its tag arrives, so a field repeated on the wire keeps its last value.
             */
            private Link(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input is exhausted, so the loop ends.
                            if (tag != 0) {
                                // A tag is (field number << 3) | wire type. So 10, 18, 26 and 34
                                // are fields 1 to 4 as length-delimited strings, and 40 is field 5
                                // as a varint. Reading the strings with the UTF-8 check makes
                                // malformed text fail the parse instead of being stored.
                                if (tag == 10) {
                                    this.description = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 18) {
                                    this.title = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 26) {
                                    this.content = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 34) {
                                    this.url = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 40) {
                                    // Read as a plain int32 with no range check, so numbers
                                    // outside LinkTarget are kept as they are.
                                    this.kind = input.readInt32();
                                    continue;
                                }
                                // Unrecognised fields are skipped and stored nowhere, so they do
                                // not survive a parse-then-serialise round trip. skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message travels on the exception, so a builder can
                            // merge whatever was read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Other I/O failures are rewrapped the same way, so callers only ever
                            // see InvalidProtocolBufferException.
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        // Runs on the failure path as well as after the loop, so the message is
                        // sealed before it escapes either way.
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                makeExtensionsImmutable();
            }

            @Override
            public ByteString getDescriptionBytes() {
                // Each string field holds either a String or a ByteString. Whichever form a getter
                // asks for replaces the stored one, so repeating the same getter converts only
                // once. The fields are volatile, so a converted value stored by one thread is seen
                // whole by another.
                Object ref = this.description;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.description = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getDescription() {
                Object ref = this.description;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.description = s;
                return s;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public String getUrl() {
                Object ref = this.url;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.url = s;
                return s;
            }

            @Override
            public ByteString getUrlBytes() {
                Object ref = this.url;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.url = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            protected LinkBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new LinkBuilder(parent);
            }

            @Override
            public LinkBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public int hashCode() {
                // 0 means the hash has not been computed yet. A hash that really comes out as 0 is
                // therefore recomputed on every call.
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                // Each field adds its field number times 37, then its value's hash times 53,
                // starting from the descriptor's hash. Messages of different types with equal
                // field values therefore tend to hash apart.
                int hash = (((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getDescription().hashCode()) * 37) + 2) * 53) + getTitle().hashCode()) * 37) + 3) * 53;
                this.memoizedHashCode = ((((((((((hash + getContent().hashCode()) * 37) + 4) * 53) + getUrl().hashCode()) * 37) + 5) * 53) + getKind()) * 29) + this.unknownFields.hashCode();
                return this.memoizedHashCode;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PostProto.linkFieldAccessors.ensureFieldAccessorsInitialized(Link.class, LinkBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                // No field of Link is required. The cache starts at -1 and is only ever set to 1,
                // so this always returns true.
                byte isInitialized = this.memoizedIsInitialized;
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
            public void writeTo(CodedOutputStream output) throws IOException {
                // Empty strings and a zero kind are left off the wire, and a reader sees them as
                // defaults. The checks and the field order here must stay identical to
                // getSerializedSize.
                if (!getDescriptionBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.description);
                }
                if (!getTitleBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, this.title);
                }
                if (!getContentBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, this.content);
                }
                if (!getUrlBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 4, this.url);
                }
                int i = this.kind;
                if (i != 0) {
                    output.writeInt32(5, i);
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 means not computed yet. After the first call the size is cached, so field
                // values must not change once the message exists.
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int i = 0;
                if (!getDescriptionBytes().isEmpty()) {
                    i = 0 + GeneratedMessageV3.computeStringSize(1, this.description);
                }
                // Example: a title of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5
                // bytes in all.
                if (!getTitleBytes().isEmpty()) {
                    i += GeneratedMessageV3.computeStringSize(2, this.title);
                }
                if (!getContentBytes().isEmpty()) {
                    i += GeneratedMessageV3.computeStringSize(3, this.content);
                }
                if (!getUrlBytes().isEmpty()) {
                    i += GeneratedMessageV3.computeStringSize(4, this.url);
                }
                int i2 = this.kind;
                if (i2 != 0) {
                    // Example: kind 1 costs 1 tag byte plus 1 value byte. A negative kind is
                    // sign-extended to a 10-byte varint, 11 bytes in all.
                    i += CodedOutputStream.computeInt32Size(5, i2);
                }
                this.memoizedSize = i;
                return i;
            }

            @Override
            public String getTitle() {
                Object ref = this.title;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.title = s;
                return s;
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = this.title;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.title = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Mutable counterpart of Link. It holds field values until buildPartial copies them
             * into a new Link.
             */
            public static final class LinkBuilder extends GeneratedMessageV3.Builder<LinkBuilder> implements LinkOrBuilder {
                private int kind;
                private Object name;
                private Object title;
                private Object content;
                private Object url;

                private LinkBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.name = "";
                    this.title = "";
                    this.content = "";
                    this.url = "";
                    maybeForceBuilderInitialization();
                }

                private LinkBuilder() {
                    this.name = "";
                    this.title = "";
                    this.content = "";
                    this.url = "";
                    maybeForceBuilderInitialization();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.linkDescriptor;
                }

                private void maybeForceBuilderInitialization() {
                    boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
                }

                @Override
                public LinkBuilder clear() {
                    super.clear();
                    this.name = "";
                    this.title = "";
                    this.content = "";
                    this.url = "";
                    this.kind = 0;
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PostProto.linkDescriptor;
                }

                @Override
                public Link getDefaultInstanceForType() {
                    return Link.getDefaultInstance();
                }

                @Override
                public Link buildPartial() {
                    Link result = new Link(this);
                    // The builder's name field carries field 1 and is copied into the message's
                    // description. The stored String or ByteString moves over unconverted.
                    result.description = this.name;
                    result.title = this.title;
                    result.content = this.content;
                    result.url = this.url;
                    result.kind = this.kind;
                    onBuilt();
                    return result;
                }

                @Override
                public LinkBuilder mergeFrom(Message other) {
                    if (other instanceof Link) {
                        return mergeLink((Link) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public LinkBuilder mergeLink(Link other) {
                    // Merging the shared default instance would change nothing, so it returns
                    // early.
                    if (other == Link.getDefaultInstance()) {
                        return this;
                    }
                    // Only non-empty strings and a non-zero kind overwrite. An empty field in
                    // other never clears a value already set here.
                    if (!other.getDescription().isEmpty()) {
                        this.name = other.description;
                        onChanged();
                    }
                    if (!other.getTitle().isEmpty()) {
                        this.title = other.title;
                        onChanged();
                    }
                    if (!other.getContent().isEmpty()) {
                        this.content = other.content;
                        onChanged();
                    }
                    if (!other.getUrl().isEmpty()) {
                        this.url = other.url;
                        onChanged();
                    }
                    if (other.getKind() != 0) {
                        setKind(other.getKind());
                    }
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public LinkBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Link unfinishedMessage = null;
                    Link parsedMessage;
                    try {
                        try {
                            parsedMessage = (Link) Link.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // Keep the partial message so the outer catch can merge it before
                            // rethrowing.
                            unfinishedMessage = (Link) e.getUnfinishedMessage();
                            // unwrapIOException hands back the underlying IOException when the
                            // parse failed on I/O, so callers see the original cause.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // Keep whatever was read before the failure.
                        if (unfinishedMessage != null) {
                            mergeLink(unfinishedMessage);
                        }
                        throw e;
                    }
                    if (parsedMessage != null) {
                        mergeLink(parsedMessage);
                    }
                    return this;
                }

                @Override
                public String getDescription() {
                    Object ref = this.name;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.name = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getDescriptionBytes() {
                    Object ref = this.name;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.name = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public LinkBuilder setDescription(String value) {
                    // Null is rejected with a NullPointerException. Use clearName to reset the
                    // field to its default.
                    Objects.requireNonNull(value);
                    this.name = value;
                    onChanged();
                    return this;
                }

                public LinkBuilder clearDescription() {
                    // Resets to the default instance's value rather than null, so the getters
                    // never see null.
                    this.name = Link.getDefaultInstance().getDescription();
                    onChanged();
                    return this;
                }

                public LinkBuilder setDescriptionBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    // The bytes must be valid UTF-8, because the parser reads this field with a
                    // UTF-8 check. An invalid value would serialise into data that fails to parse
                    // back.
                    if (!value.isValidUtf8()) {
                        throw new IllegalArgumentException();
                    }
                    this.name = value;
                    onChanged();
                    return this;
                }

                @Override
                public String getTitle() {
                    Object ref = this.title;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.title = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getTitleBytes() {
                    Object ref = this.title;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.title = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public LinkBuilder setTitle(String value) {
                    Objects.requireNonNull(value);
                    this.title = value;
                    onChanged();
                    return this;
                }

                public LinkBuilder clearTitle() {
                    this.title = Link.getDefaultInstance().getTitle();
                    onChanged();
                    return this;
                }

                public LinkBuilder setTitleBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    if (!value.isValidUtf8()) {
                        throw new IllegalArgumentException();
                    }
                    this.title = value;
                    onChanged();
                    return this;
                }

                @Override
                public String getContent() {
                    Object ref = this.content;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.content = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getContentBytes() {
                    Object ref = this.content;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.content = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public LinkBuilder setContent(String value) {
                    Objects.requireNonNull(value);
                    this.content = value;
                    onChanged();
                    return this;
                }

                public LinkBuilder clearContent() {
                    this.content = Link.getDefaultInstance().getContent();
                    onChanged();
                    return this;
                }

                public LinkBuilder setContentBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    if (!value.isValidUtf8()) {
                        throw new IllegalArgumentException();
                    }
                    this.content = value;
                    onChanged();
                    return this;
                }

                @Override
                public String getUrl() {
                    Object ref = this.url;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.url = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getUrlBytes() {
                    Object ref = this.url;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.url = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public LinkBuilder setUrl(String value) {
                    Objects.requireNonNull(value);
                    this.url = value;
                    onChanged();
                    return this;
                }

                public LinkBuilder clearUrl() {
                    this.url = Link.getDefaultInstance().getUrl();
                    onChanged();
                    return this;
                }

                public LinkBuilder setUrlBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    if (!value.isValidUtf8()) {
                        throw new IllegalArgumentException();
                    }
                    this.url = value;
                    onChanged();
                    return this;
                }

                @Override
                public int getKind() {
                    return this.kind;
                }

                public LinkBuilder setKind(int value) {
                    this.kind = value;
                    onChanged();
                    return this;
                }

                public LinkBuilder clearKind() {
                    this.kind = 0;
                    onChanged();
                    return this;
                }

                @Override
                public final LinkBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final LinkBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.linkFieldAccessors.ensureFieldAccessorsInitialized(Link.class, LinkBuilder.class);
                }

                @Override
                public Link build() {
                    Link result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
                }

                @Override
                public LinkBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public LinkBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public LinkBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public LinkBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public LinkBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public LinkBuilder clone() {
                    return super.clone();
                }
            }

            public enum LinkTarget implements ProtocolMessageEnum {
                /**
                 * These numbers are the wire values. Constant order must match the descriptor's
                 * value order, because valueOfDescriptor indexes VALUES by descriptor index.
                 */
                APP(0),
                WEB_VIEW(1),
                BROWSER(2),
                /**
                 * Stands for a wire number that has no named constant. It has no number of its
                 * own, and getNumber throws for it.
                 */
                UNRECOGNIZED(-1);

                public static final int APP_VALUE = 0;
                public static final int BROWSER_VALUE = 2;
                public static final int WEB_VIEW_VALUE = 1;

                private static final Internal.EnumLiteMap<LinkTarget> VALUE_MAP = new Internal.EnumLiteMap<LinkTarget>() {
                    @Override
                    public LinkTarget findValueByNumber(int number) {
                        return LinkTarget.forNumber(number);
                    }
                };

                private static final LinkTarget[] VALUES = values();
                private final int value;

                @Deprecated
                public static LinkTarget forNumberLegacy(int value) {
                    return forNumber(value);
                }

                @Override
                public final int getNumber() {
                    if (this != UNRECOGNIZED) {
                        return this.value;
                    }
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }

                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
                }

                @Override
                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    // This is the first enum type nested in Link's descriptor. Declaring another
                    // enum before it would shift this index.
                    return (Descriptors.EnumDescriptor) Link.getDescriptor().getEnumTypes().get(0);
                }

                public static LinkTarget valueOfDescriptor(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                    }
                    // An index of -1 marks a value that is not declared in the descriptor.
                    if (desc.getIndex() == -1) {
                        return UNRECOGNIZED;
                    }
                    return VALUES[desc.getIndex()];
                }

                LinkTarget(int value) {
                    this.value = value;
                }

                /**
                 * Returns null, not UNRECOGNIZED, for any number outside 0 to 2, for example 3 or
                 * -1.
                 */
                public static LinkTarget forNumber(int value) {
                    if (value == 0) {
                        return APP;
                    }
                    if (value == 1) {
                        return WEB_VIEW;
                    }
                    if (value != 2) {
                        return null;
                    }
                    return BROWSER;
                }

                public static Internal.EnumLiteMap<LinkTarget> internalGetValueMap() {
                    return VALUE_MAP;
                }
            }
 
 
 
 
 
 
 
 
}

        /**
         * Counter is a message with an int field (number 1) and a string field (number 2).
         * DataOrBuilder exposes them as getId and getData.
         */
        public static final class Counter extends
                GeneratedMessageV3 implements DataOrBuilder {
            private static final long serialVersionUID = 0L;

            public static final int COUNT_FIELD_NUMBER = 1;
            public static final int TEXT_FIELD_NUMBER = 2;

            private Counter() {
                count_ = 0;
                text_ = "";
            }

            private Counter(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Reads tags until the input ends. A tag is (field number << 3) | wire type. Tag 8 is
             * field 1 as a varint and 18 is field 2 as length-delimited bytes. Tag 0 means no more
             * input.
             */
            private Counter(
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
                            case 8: {

                                count_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Rejects bytes that are not valid UTF-8, so text_ always holds
                                // decodable text after parsing.
                                String s = input.readStringRequireUtf8();

                                text_ = s;
                                break;
                            }
                            default: {
                                // skipField returns false on an end-group tag. That ends this
                                // message instead of reading past it.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the half-read message so callers such as CounterBuilder.mergeFrom
                    // can keep the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Runs whether parsing succeeded or threw.
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.counterDescriptor;
            }

            private static final Counter DEFAULT_INSTANCE;

            public static Counter getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static final Parser<Counter> PARSER;

            public static Parser<Counter> parser() {
                return PARSER;
            }

            public static Counter parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Counter parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Counter parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Counter parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Counter parseFrom(InputStream input)
                    throws IOException {
                // Parse failures come back as IOException rather than a wrapped protocol
                // exception.
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Counter parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Expects a varint length before the message bytes. It returns null when the stream is
             * already at its end.
             */
            public static Counter parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static Counter parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Counter parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Counter parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static CounterBuilder newBuilder() {
                return getDefaultInstance().toBuilder();
            }

            public static CounterBuilder newBuilderFrom(Counter prototype) {
                return getDefaultInstance().toBuilder().mergeCounter(prototype);
            }

            @Override
            public CounterBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public CounterBuilder toBuilder() {
                // The empty instance needs no merge, so it gets a fresh builder directly.
                return this == getDefaultInstance()
                        ? new CounterBuilder() : new CounterBuilder().mergeCounter(this);
            }

            @Override
            protected CounterBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new CounterBuilder(parent);
            }

            @Override
            public Counter getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final boolean isInitialized() {
                // -1 means not yet checked, 1 true, 0 false. Counter has no required fields, and
                // only 1 is ever stored, so this always returns true.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Default values are not written: a count of 0 and empty text are omitted. The
                // empty Counter serializes to zero bytes.
                if (count_ != 0) {
                    output.writeInt32(1, count_);
                }
                if (!getDataBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, text_);
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 marks "not computed". The fields do not change after construction, so the
                // cached size stays valid. Example: count 150 and empty text gives 1 tag byte plus
                // 2 varint bytes, so 3. A negative count takes 10 varint bytes.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (count_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(1, count_);
                }
                // Must test the same condition as writeTo, or the size and the written bytes
                // disagree.
                if (!getDataBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, text_);
                }
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Counter)) {
                    return super.equals(obj);
                }
                Counter other = (Counter) obj;

                if (getId()
                        != other.getId()) return false;
                if (!getData()
                        .equals(other.getData())) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // 0 marks "not computed". A hash that really comes out as 0 is recomputed on every
                // call.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Mixes the type, each field number and each value, so equal messages hash alike,
                // as equals requires.
                int hash = 41;
                hash = (19 * hash) + getDescriptorForType().hashCode();
                hash = (37 * hash) + COUNT_FIELD_NUMBER;
                hash = (53 * hash) + getId();
                hash = (37 * hash) + TEXT_FIELD_NUMBER;
                hash = (53 * hash) + getData().hashCode();
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PostProto.postFieldAccessorTable.ensureFieldAccessorsInitialized(
                        Counter.class, CounterBuilder.class);
            }

            static {
                // Both are assigned here at class initialization. Each parse builds a new Counter
                // through the parsing constructor.
                DEFAULT_INSTANCE = new Counter();
                PARSER = new AbstractParser<Counter>() {
                    @Override
                    public Counter parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Counter(input, extensionRegistry);
                    }
                };
            }

            private byte memoizedIsInitialized = -1;

            // Unknown fields are skipped while parsing, so none are kept.
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            private int count_;

            @Override
            public int getId() {
                return count_;
            }

            /**
             * Holds either a String or a ByteString. Each getter converts on first use and caches
             * the result in place. volatile lets other threads see the swapped reference.
             */
            private volatile Object text_;

            /**
             * Decodes the UTF-8 bytes once, then serves the cached String.
             */
            @Override
            public String getData() {
                Object ref = text_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    text_ = s;
                    return s;
                }
            }

            /**
             * Encodes once, then serves the cached ByteString. writeTo and getSerializedSize use
             * this form.
             */
            @Override
            public ByteString getDataBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    text_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public Parser<Counter> getParserForType() {
                return PARSER;
            }

            /**
             * Mutable counterpart of Counter. text_ uses the same lazy String/ByteString caching
             * as the message.
             */
            public static final class CounterBuilder extends
                    GeneratedMessageV3.Builder<CounterBuilder> implements DataOrBuilder {

                private int count_;

                private Object text_ = "";

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.counterDescriptor;
                }

                /**
                 * Counter has no nested message fields, so there are no field builders to create.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3
                            .alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public CounterBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public CounterBuilder clone() {
                    return super.clone();
                }

                public CounterBuilder setId(int value) {

                    count_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Null is rejected. Bytes are checked for valid UTF-8 before being stored,
                 * matching what the parser accepts.
                 */
                public CounterBuilder setDataBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    text_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public ByteString getDataBytes() {
                    Object ref = text_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        text_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Only non-default values in other overwrite this builder. A count of 0 or empty
                 * text leaves the current value unchanged. Merging the empty instance changes
                 * nothing.
                 */
                public CounterBuilder mergeCounter(Counter other) {
                    if (other == Counter
                            .getDefaultInstance()) return this;
                    if (other.getId() != 0) {
                        setId(other.
                                getId());
                    }
                    if (!other.getData().isEmpty()) {
                        // Copies the stored reference as is, without converting between String and
                        // ByteString.
                        text_ = other.text_;
                        onChanged();
                    }
                    onChanged();
                    return this;
                }

                @Override
                public CounterBuilder mergeFrom(Message other) {
                    if (other instanceof Counter) {
                        return mergeCounter((Counter) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PostProto.counterDescriptor;
                }

                @Override
                public int getId() {
                    return count_;
                }

                /**
                 * String and ByteString are immutable, so the new message and the builder can
                 * share text_. No isInitialized check is made here.
                 */
                @Override
                public Counter buildPartial() {
                    Counter result = new Counter(this);

                    result.count_ = count_;
                    result.text_ = text_;
                    onBuilt();
                    return result;
                }

                @Override
                public String getData() {
                    // Caches the decoded String back into the builder, just as the message getter
                    // does.
                    Object ref = text_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        text_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public CounterBuilder clearId() {

                    count_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public CounterBuilder clearField(final Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public CounterBuilder clearData() {

                    // Resets to the empty instance's text, the empty string.
                    text_ = Counter.getDefaultInstance().getData();
                    onChanged();
                    return this;
                }

                /**
                 * Null is rejected. A Java String always encodes to valid UTF-8, so no check is
                 * needed, unlike setTextBytes.
                 */
                public CounterBuilder setData(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    text_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public CounterBuilder setField(final Descriptors.FieldDescriptor field, final Object newValue) {
                    return super.setField(field, newValue);
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.postFieldAccessorTable.ensureFieldAccessorsInitialized(
                            Counter.class, CounterBuilder.class);
                }

                /**
                 * Restores the same defaults the no-argument Counter constructor sets.
                 */
                @Override
                public CounterBuilder clear() {
                    super.clear();
                    count_ = 0;

                    text_ = "";
                    return this;
                }

                @Override
                public Counter getDefaultInstanceForType() {
                    return Counter.getDefaultInstance();
                }

                /**
                 * Counter.isInitialized always returns true, so this never throws for Counter.
                 */
                @Override
                public Counter build() {
                    Counter result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public CounterBuilder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public CounterBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                /**
                 * On a parse error the partly read message is still merged in the finally block
                 * before the exception propagates. The builder then holds every field read before
                 * the failure. unwrapIOException rethrows an underlying IOException in its own
                 * type.
                 */
                @Override
                public CounterBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Counter parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Counter) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeCounter(parsedMessage);
                        }
                    }
                    return this;
                }

                private CounterBuilder() {
                    maybeForceBuilderInitialization();
                }

                private CounterBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Unknown fields are dropped, matching Counter.getUnknownFields, which always
                 * reports none.
                 */
                @Override
                public final CounterBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    // Counter has no required fields, so a builder is always complete.
                    return true;
                }

                @Override
                public final CounterBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        /**
         * Read view shared by Counter and CounterBuilder. getId returns the count field, getData
         * the text field.
         */
        public interface DataOrBuilder extends
                MessageOrBuilder {

            ByteString getDataBytes();

            int getId();

            String getData();
        }

        public static final class Note2 extends GeneratedMessageV3 implements Note2OrBuilder {
            public static final int ID_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            public static final int NOTE_TEXT_FIELD_NUMBER = 2;
            private static final Note2 DEFAULT_INSTANCE = new Note2();
            /**
             * Builds the message directly from the stream. Parse errors carry the partly read
             * message.
             */
            private static final Parser<Note2> PARSER = new AbstractParser<Note2>() {
                @Override
                public Note2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Note2(input, extensionRegistry);
                }
            };
            /**
             * -1 means not yet checked, 0 means invalid and 1 means valid. Only the value 1 is
             * ever stored, so isInitialized always returns true and build never throws.
             */
            private byte memoizedIsInitialized = -1;
            private long noteId;
            /**
             * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and
             * caches its form here, so after a call to getNoteTextBytes the field holds a
             * ByteString. The volatile write makes the cached form visible to other threads.
             */
            private volatile Object noteText;

            public static Note2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Note2 parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Note2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (Note2)PARSER.parseFrom(data);
            }

            public static Note2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.noteDescriptor2;
            }

            public static Note2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return (Note2)PARSER.parseFrom(data, extensionRegistry);
            }

            public static NoteBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Note2 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Note2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Note2 parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Parser<Note2> parser() {
                return PARSER;
            }

            public static Note2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return (Note2)PARSER.parseFrom(data, extensionRegistry);
            }

            public static Note2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (Note2)PARSER.parseFrom(data);
            }

            public static NoteBuilder newBuilder(Note2 prototype) {
                // Starts from an empty builder and merges in the prototype's non-default fields.
                return DEFAULT_INSTANCE.toBuilder().mergeNote(prototype);
            }

            public static Note2 parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            @Override
            public NoteBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public boolean equals(final Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Note2)) {
                    return super.equals(obj);
                }
                Note2 other = (Note2) obj;
                // Two notes are equal only when both the ids and the texts match. Other message
                // types fall through to the superclass comparison.
                return (getNoteId() == other.getNoteId() ? 1 : 0) == 0 || !getText().equals(other.getText()) ? false : z;
            }

            @Override
            public Parser<Note2> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                // -1 marks the size as not yet computed. Caching is valid because the fields never
                // change after construction.
                int memoizedSize = this.memoizedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                int size = 0;
                long noteId = this.noteId;
                // Fields equal to their default (0, or empty text) are not written, so the default
                // instance has size 0. For example, noteId 1 costs 2 bytes (1 tag byte, 1 varint
                // byte), while any negative id costs 11 bytes because int64 varints take 10 bytes
                // when negative.
                if (noteId != 0) {
                    size = 0 + CodedOutputStream.computeInt64Size(1, noteId);
                }
                // Calling getNoteTextBytes here leaves the field as a ByteString, so writeTo can
                // emit it without encoding the text again.
                if (!getTextBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, noteText);
                }
                this.memoizedSize = size;
                return size;
            }

            @Override
            public String getText() {
                Object noteText = this.noteText;
                if (noteText instanceof String) {
                    return (String) noteText;
                }
                ByteString byteString = (ByteString)noteText;
                String stringUtf8 = byteString.toStringUtf8();
                this.noteText = stringUtf8;
                return stringUtf8;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                // This type keeps no unknown fields. Parsing drops them, and the builder ignores
                // any that are set or merged.
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public Note2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public int hashCode() {
                int memoizedHashCode = this.memoizedHashCode;
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Mixes the descriptor, each field number and each field value with fixed
                // multipliers. A stored 0 means not yet computed, so a hash that works out to 0 is
                // recomputed on every call.
                return this.memoizedHashCode = (((((779 + getDescriptorForType().hashCode()) * 37 + 1) * 53
                        + Internal.hashLong(getNoteId())) * 37 + 2) * 53 + getText().hashCode()) * 29
                        + unknownFields.hashCode();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds reflective field access to Note2 and NoteBuilder on first use.
                return PostProto.itemFieldAccessors.ensureFieldAccessorsInitialized(Note2.class, NoteBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                    return true;
                }
                if (memoizedIsInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            protected NoteBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new NoteBuilder(parent);
            }

            @Override
            public long getNoteId() {
                return noteId;
            }

            @Override
            public ByteString getTextBytes() {
                Object noteText = this.noteText;
                if (noteText instanceof String) {
                    ByteString string = ByteString.copyFromUtf8((String) noteText);
                    this.noteText = string;
                    return string;
                }
                return (ByteString)noteText;
            }

            @Override
            public NoteBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a fresh builder without a
                // merge.
                return this == DEFAULT_INSTANCE ? new NoteBuilder() : new NoteBuilder().mergeNote(this);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // The skip rules must stay identical to getSerializedSize, or the written length
                // will not match the computed size.
                long noteId = this.noteId;
                if (noteId != 0) {
                    output.writeInt64(1, noteId);
                }
                if (!getTextBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, noteText);
                }
            }

            /**
             * Field values are copied in afterwards by buildPartial.
             */
            private Note2(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Sets the default values used by DEFAULT_INSTANCE and as the starting point for
             * parsing.
             */
            private Note2() {
                noteId = (long)0;
                noteText = "";
            }

            private Note2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                int done = 0;
                // Reads tagged fields until the end of input; unknown fields are skipped.
                while (done == 0) {
                    try {
                        try {
                            int readTag = input.readTag();
                            // A tag of 0 means the input or the current length limit is exhausted,
                            // so the loop ends normally.
                            if (readTag != 0) {
                                // The tag packs the field number and wire type as (field << 3) |
                                // type. Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 18 is
                                // field 2 as a length-delimited value (2 << 3 | 2). Changing a
                                // field number or type needs these constants changed to match.
                                if (readTag == 8) {
                                    noteId = input.readInt64();
                                    continue;
                                } else if (readTag == 18) {
                                    // Rejects bytes that are not valid UTF-8, so text from the
                                    // wire always decodes.
                                    noteText = input.readStringRequireUtf8();
                                    continue;
                                } else if (input.skipField(readTag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // Attaching the partly filled message lets callers such as
                            // NoteBuilder.mergeFrom keep the fields read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Plain I/O failures are wrapped so that every parse error reaches
                            // callers as InvalidProtocolBufferException, carrying the partial
                            // message.
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        // Runs on the failure path as well as on success, so the object is in the
                        // same finished state either way.
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                makeExtensionsImmutable();
            }

            public static final class NoteBuilder extends GeneratedMessageV3.Builder<NoteBuilder> implements Note2OrBuilder {
                private long noteId;
                private Object noteText = "";

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.noteDescriptor2;
                }

                private void maybeForceBuilderInitialization() {
                    // No nested message fields to set up.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public NoteBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public NoteBuilder clone() {
                    return super.clone();
                }

                public NoteBuilder setText(String value) {
                    // Null text is rejected with NullPointerException; clearText resets the text
                    // to the empty string instead.
                    Objects.requireNonNull(value);
                    noteText = value;
                    onChanged();
                    return this;
                }

                @Override
                public NoteBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public NoteBuilder mergeNote(Note2 other) {
                    // Merging follows default-value rules: an id of 0 or empty text in other never
                    // overwrites this builder. For example, a builder holding id 5 keeps 5 after
                    // merging a note with id 0.
                    if (other == Note2.getDefaultInstance()) {
                        return this;
                    }
                    if (other.getNoteId() != 0) {
                        setNoteId(other.getNoteId());
                    }
                    if (!other.getText().isEmpty()) {
                        // Copies the stored form, String or ByteString, without converting it.
                        noteText = other.noteText;
                        onChanged();
                    }
                    onChanged();
                    return this;
                }

                @Override
                public NoteBuilder mergeFrom(Message other) {
                    if (other instanceof Note2) {
                        return mergeNote((Note2)other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return PostProto.noteDescriptor2;
                }

                @Override
                public String getText() {
                    Object noteText = this.noteText;
                    if (!(noteText instanceof String)) {
                        ByteString byteString = (ByteString)noteText;
                        String stringUtf8 = byteString.toStringUtf8();
                        this.noteText = stringUtf8;
                        return stringUtf8;
                    }
                    return (String) noteText;
                }

                @Override
                public Note2 buildPartial() {
                    Note2 result = new Note2(this);
                    // Both field values are immutable, so later edits to this builder do not reach
                    // the built note.
                    result.noteId = noteId;
                    result.noteText = noteText;
                    onBuilt();
                    return result;
                }

                public NoteBuilder clearNoteId() {
                    noteId = 0;
                    onChanged();
                    return this;
                }

                @Override
                public NoteBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public NoteBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public NoteBuilder setNoteId(long value) {
                    noteId = value;
                    onChanged();
                    return this;
                }

                @Override
                public NoteBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PostProto.itemFieldAccessors.ensureFieldAccessorsInitialized(Note2.class, NoteBuilder.class);
                }

                @Override
                public NoteBuilder clear() {
                    // Resets both fields to their defaults: id 0 and empty text.
                    super.clear();
                    noteId = 0;
                    noteText = "";
                    return this;
                }

                @Override
                public Note2 getDefaultInstanceForType() {
                    return Note2.getDefaultInstance();
                }

                @Override
                public Note2 build() {
                    Note2 result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public long getNoteId() {
                    return noteId;
                }

                public NoteBuilder setTextBytes(ByteString value) {
                    Objects.requireNonNull(value);
                    // Throws IllegalArgumentException on invalid UTF-8, keeping getText decodable.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    noteText = value;
                    onChanged();
                    return this;
                }

                public NoteBuilder clearText() {
                    // Resets the text to the empty string held by the default instance.
                    noteText = getDefaultInstance().getText();
                    onChanged();
                    return this;
                }

                @Override
                public ByteString getTextBytes() {
                    Object noteText = this.noteText;
                    if (noteText instanceof String) {
                        ByteString string = ByteString.copyFromUtf8((String) noteText);
                        this.noteText = string;
                        return string;
                    }
                    return (ByteString)noteText;
                }

                @Override
                public NoteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    // Parse failures are handled as follows: whatever was read before the failure
                    // is merged into this builder, and then the exception is rethrown.
                    // unwrapIOException gives back the underlying IOException when one was
                    // wrapped.
                    Note2 note = null;
                    Note2 parsed;
                    try {
                        try {
                            parsed = Note2.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            note = (Note2)e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (note != null) {
                            mergeNote(note);
                        }
                        throw e;
                    }
                    if (parsed != null) {
                        mergeNote(parsed);
                    }
                    return this;
                }

                private NoteBuilder() {
                    maybeForceBuilderInitialization();
                }

                private NoteBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                @Override
                public final NoteBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public final NoteBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        public interface Note2OrBuilder extends MessageOrBuilder {
            String getText();

            long getNoteId();

            ByteString getTextBytes();
        }

        public interface PostOrBuilder extends MessageOrBuilder {
            boolean hasMeta();

            Item.TimeValueOrBuilder getState();

            ByteString getContentBytes();

            long getCreateTime();

            int getId();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasPrice2();

            Item.TimeValue getMeta();

            String getContent();

            Item.PriceOrBuilder getPriceOrBuilder();

            Item.HeaderBuilder getPrice2();
        }

        /**
         * Item is an immutable message with fields id(1), title(2), content(3), createTime(4),
         * field 5 (body) and field 6 (price). Instances come from the parser, a builder or the
         * default instance.
         */
        public static final class Item extends GeneratedMessageV3 implements PostOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int TITLE_FIELD_NUMBER = 2;
      public static final int ID_FIELD_NUMBER = 1;
      public static final int FIELD_6_NUMBER = 6;
      public static final int STATE_FIELD_NUMBER = 5;
      public static final int METADATA_FIELD_NUMBER = 4;
      public static final int CONTENT_FIELD_NUMBER = 3;
            private static final Item DEFAULT_INSTANCE;
            private static final Parser<Item> PARSER;

            static {
                // DEFAULT_INSTANCE is created before PARSER, and both are fixed for the life of
                // the class.
                DEFAULT_INSTANCE = new Item();
                PARSER = new AbstractParser<Item>() {
                    @Override
                    public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Item(input, extensionRegistry);
                    }
                };
            }

            /**
             * Here -1 means isInitialized has not yet run, 1 means it returned true, and 0 means
             * it returned false.
             */
            private byte memoizedIsInitialized;
            private int id;
            private volatile Object title;
            private volatile Object content;
            private long createTime;
            private HeaderBuilder price;
            private TimeValue body;

            private Item(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private Item() {
                this.memoizedIsInitialized = -1;
                this.id = 0;
                // The strings start as "" rather than null, so the string getters never return
                // null for a message built this way.
                this.title = "";
                this.content = "";
                this.createTime = 0L;
            }

            // Reads tagged fields until end of input; a nested message seen again is merged into the earlier one.
            private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The defaults are set first, so any field absent from the input keeps "" or 0.
                this();

                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is what readTag returns at the end of the input.
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left by 3, OR'd with the wire
                            // type. For example 8 = 1<<3|0 (field 1, varint) and 42 = 5<<3|2
                            // (field 5, length-delimited).
                            case 8:
                                this.id = input.readInt32();
                                break;
                            case 18:
                                this.title = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.content = input.readStringRequireUtf8();
                                break;
                            case 32:
                                this.createTime = input.readInt64();
                                break;
                            case 42:
                                TimeValue.Builder subBuilder1 = null;
                                if (this.body != null) {
                                    subBuilder1 = this.body.toBuilder();
                                }

                                // An earlier occurrence of field 5 is turned into a builder before
                                // the new one is read, so the later message's set fields override
                                // and its unset fields keep the earlier values.
                                this.body = input.readMessage(TimeValue.parser(), extensionRegistry);
                                if (subBuilder1 != null) {
                                    subBuilder1.mergeFrom(this.body);
                                    this.body = subBuilder1.buildPartial();
                                }
                                break;
                            case 50:
                                HeaderBuilder.ItemPriceBuilder subBuilder = null;
                                if (this.price != null) {
                                    subBuilder = this.price.toBuilder();
                                }

                                // Field 6 follows the same merge rule as field 5: a repeated
                                // occurrence is merged into the previous value rather than
                                // replacing it.
                                this.price = input.readMessage(HeaderBuilder.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.price);
                                    this.price = subBuilder.buildPartial();
                                }
                                break;
                            default :
                                // skipField returns false on an end-group tag, which ends this
                                // message. Unknown fields are skipped and not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled object is attached to the exception so a caller can see
                    // the fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so this constructor only ever throws
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // This runs on success and on failure, so even a message that failed to parse
                    // has its extensions made immutable.
                    this.makeExtensionsImmutable();
                }

            }

            /**
             * I/O errors from the stream are thrown as IOException, while malformed data raises
             * InvalidProtocolBufferException.
             */
            public static Item parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Item parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Item parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Item parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Item parseFromBytesWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * The input carries a varint length prefix before each message. At end of stream this
             * returns null instead of throwing.
             */
            public static Item parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Item parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Item parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Item parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static ArticleBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * The builder starts from the defaults and then takes the prototype's values.
             */
            public static ArticleBuilder newBuilder(Item prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeArticle(prototype);
            }

            public static Item getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Item> parser() {
                return PARSER;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PostProto.articleBodyDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Reflection accessors are bound on first use and shared by every Item.
                return PostProto.articleBodyFieldAccessors
                        .ensureFieldAccessorsInitialized(Item.class, ArticleBuilder.class);
            }

            @Override
            public Item getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<Item> getParserForType() {
                return PARSER;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public boolean hasMeta() {
                return this.body != null;
            }

            @Override
            public TimeValueOrBuilder getState() {
                return this.getMeta();
            }

            @Override
            public ByteString getContentBytes() {
                // This field holds either a String or a ByteString. The first bytes request caches
                // the UTF-8 encoding, and later string requests decode and cache back.
                Object ref = this.content;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.content = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public long getCreateTime() {
                return this.createTime;
            }

            @Override
            public int getId() {
                return this.id;
            }

            @Override
            public String getTitle() {
                Object ref = this.title;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.title = s;
                    return s;
                }
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = this.title;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.title = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * This reports whether the price message (field 6) is set. equals, hashCode, writeTo
             * and getSerializedSize all use it to decide whether field 6 counts.
             */
            @Override
            public boolean hasPrice2() {
                return this.price != null;
            }

            /**
             * This never returns null. When field 5 is absent it returns the shared default
             * instance, so use hasMeta to tell absence from an empty message.
             */
            @Override
            public TimeValue getMeta() {
                return this.body == null ? TimeValue.getDefaultInstance() : this.body;
            }

            /**
             * The result is cached. Nothing here ever stores 0, so once computed this always
             * returns true.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Zero values are left out, so id 0 is never written.
                if (this.id != 0) {
                    output.writeInt32(1, this.id);
                }

                // The title is written only when non-empty, so an empty title and an absent one
                // look the same on the wire. getTitleBytes also leaves the encoded bytes cached
                // for writeString.
                if (!this.getTitleBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, this.title);
                }

                if (!this.getContentBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, this.content);
                }

                if (this.createTime != 0L) {
                    output.writeInt64(4, this.createTime);
                }

                if (this.body != null) {
                    output.writeMessage(5, this.getMeta());
                }

                if (this.price != null) {
                    output.writeMessage(6, this.getPrice2());
                }

            }

            /**
             * memoizedSize of -1 means not yet computed. The conditions here must match writeTo
             * field for field, or the length prefixes written by an enclosing message would
             * disagree with the bytes actually written.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (this.id != 0) {
                        size += CodedOutputStream.computeInt32Size(1, this.id);
                    }

                    if (!this.getTitleBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(2, this.title);
                    }

                    if (!this.getContentBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(3, this.content);
                    }

                    if (this.createTime != 0L) {
                        size += CodedOutputStream.computeInt64Size(4, this.createTime);
                    }

                    if (this.body != null) {
                        size += CodedOutputStream.computeMessageSize(5, this.getMeta());
                    }

                    if (this.price != null) {
                        size += CodedOutputStream.computeMessageSize(6, this.getPrice2());
                    }

                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public boolean equals(final Object obj) {
                boolean result = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Item)) {
                    return super.equals(obj);
                } else {
                    Item other = (Item) obj;
                    result = result && this.getId() == other.getId();
                    result = result && this.getTitle().equals(other.getTitle());
                    result = result && this.getContent().equals(other.getContent());
                    result = result && this.getCreateTime() == other.getCreateTime();
                    result = result && this.hasMeta() == other.hasMeta();
                    if (this.hasMeta()) {
                        result = result && this.getMeta().equals(other.getMeta());
                    }

                    result = result && this.hasPrice2() == other.hasPrice2();
                    if (this.hasPrice2()) {
                        result = result && this.getPrice2().equals(other.getPrice2());
                    }

                    return result;
                }
            }

            @Override
            public int hashCode() {
                // A memoizedHashCode of 0 means not yet computed, so a hash that really comes out
                // as 0 is recomputed on every call.
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                } else {
                    int hash = 41;
                    // The descriptor's hash is mixed in, so messages of different types with equal
                    // field values still hash differently.
                    hash = 19 * hash + this.getDescriptorForType().hashCode();
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getId();
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getTitle().hashCode();
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getContent().hashCode();
                    hash = 37 * hash + 4;
                    hash = 53 * hash + Internal.hashLong(this.getCreateTime());
                    // Fields 5 and 6 contribute only when present, mirroring equals, so equal
                    // messages produce equal hashes.
                    if (this.hasMeta()) {
                        hash = 37 * hash + 5;
                        hash = 53 * hash + this.getMeta().hashCode();
                    }

                    if (this.hasPrice2()) {
                        hash = 37 * hash + 6;
                        hash = 53 * hash + this.getPrice2().hashCode();
                    }

                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            @Override
            protected ArticleBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new ArticleBuilder(parent);
            }

            @Override
            public ArticleBuilder toBuilder() {
                // The default instance has nothing to copy, so it gets a fresh builder without a
                // merge.
                return this == DEFAULT_INSTANCE ? new ArticleBuilder() : (new ArticleBuilder()).mergeArticle(this);
            }

            @Override
            public ArticleBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public PriceOrBuilder getPriceOrBuilder() {
                return this.getPrice2();
            }

            /**
             * This never returns null. When field 6 is absent it returns the shared default
             * instance.
             */
            @Override
            public HeaderBuilder getPrice2() {
                return this.price == null ? HeaderBuilder.getDefaultInstance() : this.price;
            }

            @Override
            public String getContent() {
                Object ref = this.content;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.content = s;
                    return s;
                }
            }

			public static final class ArticleBuilder
			extends GeneratedMessageV3.Builder<ArticleBuilder>
			implements PostOrBuilder {
				private int id;
				private Object title = "";
				private Object content = "";
				private long createTime;
				private TimeValue meta = null;
				private SingleFieldBuilderV3<
					TimeValue, TimeValue.Builder, TimeValueOrBuilder>
					metaBuilder;
				private	SingleFieldBuilderV3<
					HeaderBuilder, HeaderBuilder.ItemPriceBuilder, PriceOrBuilder>
					priceBuilder;
				private HeaderBuilder price = null;

				private	SingleFieldBuilderV3<
					HeaderBuilder, HeaderBuilder.ItemPriceBuilder, PriceOrBuilder
				>	getPriceFieldBuilder() {
					if	(priceBuilder == null) {
						// Created only on first request. From then on metaBuilder owns the value
						// and meta is nulled, so every accessor checks the builder first.
						// isClean() lets edits made through the nested builder mark this builder
						// as changed.
						priceBuilder =	new SingleFieldBuilderV3<>(getPrice2(), getParentForChildren(), isClean());
						price = null;
					}
					return priceBuilder;
				}

				public	static	final	Descriptors.Descriptor	getDescriptor() {
					return	PostProto.articleBodyDescriptor;
				}

				private	SingleFieldBuilderV3<
					TimeValue, TimeValue.Builder, TimeValueOrBuilder
				>	getMetaFieldBuilder() {
					if	(metaBuilder == null) {
						// Same hand-off as the price builder: after this point meta stays null and
						// metaBuilder is the single source of the meta value.
						metaBuilder = new SingleFieldBuilderV3<>(getMeta(),getParentForChildren(),isClean());
						meta = null;
					}
					return metaBuilder;
				}

				private void maybeForceBuilderInitialization() {
					if	(GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				@Override
				public	boolean hasMeta() {
					// Presence means a value was set directly or a nested builder was opened, even
					// if that builder is still empty.
					return metaBuilder != null	|| meta != null;
				}

				@Override
				public ArticleBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
					return super.addRepeatedField(field, value);
				}

				public	ArticleBuilder setPrice2(final HeaderBuilder value) {
					if	(priceBuilder == null) {
						// Null is rejected only in the plain-field path. When priceBuilder exists,
						// the value goes to setMessage instead.
						if	(value == null) {
							throw	new	NullPointerException();
						}
						price = value;
						onChanged();
					} else {
						priceBuilder.setMessage(value);
					}
					return	this;
				}

				public	ArticleBuilder clearMeta() {
					// Dropping metaBuilder detaches any nested builder handed out earlier. Its
					// value is no longer part of this builder.
					if	(metaBuilder == null) {
						meta = null;
						onChanged();
					} else {
						meta = null;
						metaBuilder = null;
					}
					return	this;
				}

				public	ArticleBuilder setContentBytes(final com.google.protobuf.ByteString value) {
					if	(value == null) {
						throw	new	NullPointerException();
					}
					// Rejects bytes that are not valid UTF-8 here, so the later toStringUtf8 in
					// getContent never decodes malformed input.
					Item.checkByteStringIsUtf8(
						value
					);
					content = value;
					onChanged();
					return	this;
				}

				public	ArticleBuilder setPriceBuilder(final HeaderBuilder.ItemPriceBuilder builderForValue) {
					if	(priceBuilder == null) {
						price = builderForValue.build();
						onChanged();
					} else {
						priceBuilder.setMessage(builderForValue.build());
					}
					return	this;
				}

				public	HeaderBuilder.ItemPriceBuilder getPrice2Builder() {
					// Marks this builder changed before handing out the nested builder, because
					// the caller may edit it directly.
					onChanged();
					return	this
						.getPriceFieldBuilder()
						.getBuilder();
				}
				
				@Override
				public	ArticleBuilder clone()	{
					return	super.clone();
				}
				
				public	ArticleBuilder setMeta(final TimeValue.Builder builderForValue) {
					if	(metaBuilder == null) {
						meta = builderForValue.build();
						onChanged();
					} else {
						metaBuilder.setMessage(builderForValue.build());
					}
					return	this;
				}

				@Override
				public	TimeValueOrBuilder getState() {
					if	(metaBuilder != null) {
						return	metaBuilder.getMessageOrBuilder();
					} else {
						// Falls back to the default instance, so callers never receive null for an
						// absent meta.
						return	meta == null	? TimeValue.getDefaultInstance() : meta;
					}
				}

				public	ArticleBuilder setCreateTime(final long value) {
					createTime = value;
					onChanged();
					return	this;
				}

				public	ArticleBuilder setTitle(final String value) {
					if	(value == null) {
						throw	new	NullPointerException();
					}
					title = value;
					onChanged();
					return	this;
				}

				@Override
				public	com.google.protobuf.ByteString	getContentBytes() {
					// content holds either a String or a ByteString. Each accessor converts on
					// demand and caches the result back into the field, so repeated calls don't
					// convert again.
					Object ref =	content;
					if	(	ref	instanceof String) {
						com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8(
								(String)	ref
							);
						content =	b;
						return	b;
					} else {
						return	(com.google.protobuf.ByteString)	ref;
					}
				}

				public	ArticleBuilder clearTitle() {
					// Resets to the default instance's title, the empty string.
					title =	getDefaultInstance()
						.getTitle();
					onChanged();
					return	this;
				}

				@Override
				public	long getCreateTime() {
					return	createTime;
				}

				@Override
				public	Descriptors.Descriptor getDescriptorForType() {
					return	PostProto.articleBodyDescriptor;
				}

				@Override
				public	int getId() {
					return	this.id;
				}

				@Override
				public	String getTitle() {
					// A title set via setTitleBytes is decoded once here and then kept as a
					// String.
					Object ref =	title;
					if	(	!(ref	instanceof String	)	) {
						String	s =	((com.google.protobuf.ByteString)	ref)
							.toStringUtf8();
						title =	s;
						return	s;
					} else {
						return	(String)	ref;
					}
				}

				@Override
				public	com.google.protobuf.ByteString	getTitleBytes() {
					Object	ref =	title;
					if	(	ref	instanceof String	)	{
						com.google.protobuf.ByteString	b =	com.google.protobuf.ByteString
							.copyFromUtf8(
								(String)	ref
							);
						title =	b;
						return	b;
					} else {
						return	(com.google.protobuf.ByteString)	ref;
					}
				}

				@Override
				public	Item getDefaultInstanceForType() {
					return	Item.getDefaultInstance();
				}

				@Override
				public	boolean hasPrice2() {
					return	priceBuilder != null	|| price != null;
				}

				@Override
				public	Item buildPartial() {
					// title and content are copied in whatever form they currently hold. Both
					// String and ByteString are immutable, so sharing them with the message is
					// fine.
					final Item result =	new Item(this);
					result.id =	this.id;
					result.title =	title;
					result.content =	content;
					result.createTime =	createTime;
					// Prefers the nested builder's current state over the plain field, matching
					// the ownership rule in getMetaFieldBuilder.
					if	(	metaBuilder	==	null	) {
						result.body =	meta;
					} else {
						result.body =	metaBuilder.build();
					}
					if	(	priceBuilder	==	null	) {
						result.price =	this.price;
					} else {
						result.price =	priceBuilder.build();
					}
					onBuilt();
					return	result;
				}

				@Override
				public	ArticleBuilder clearField(final Descriptors.FieldDescriptor field) {
					return	super.clearField(field);
				}

				@Override
				public	TimeValue getMeta() {
					if	(	metaBuilder	==	null	) {
						return	meta	==	null	? TimeValue.getDefaultInstance() : meta;
					} else {
						return	metaBuilder.getMessage();
					}
				}

				public	ArticleBuilder clearContent() {
					content =	getDefaultInstance()
						.getContent();
					onChanged();
					return	this;
				}

				public	ArticleBuilder clearCreateTime() {
					// 0 is the proto3 default, which mergeArticle treats as unset.
					createTime =	0L;
					onChanged();
					return	this;
				}

				public	ArticleBuilder setId(final int value) {
					this.id =	value;
					onChanged();
					return	this;
				}

				public	TimeValue.Builder getMetaBuilder() {
					// Same as getPriceBuilder: the returned builder can mutate meta without any
					// further call on this builder.
					onChanged();
					return	this
						.getMetaFieldBuilder()
						.getBuilder();
				}

				@Override
				protected	GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
					// Binds the reflection accessors lazily on first use. The message and builder
					// classes must match the descriptor's fields.
					return	PostProto.articleBodyFieldAccessors.ensureFieldAccessorsInitialized(Item.class, ArticleBuilder.class);
				}

				public	ArticleBuilder mergeMeta(final TimeValue value) {
					if	(metaBuilder == null) {
						if	(	meta	!=	null	) {
							// If a value is already present, other is merged field by field into a
							// copy. buildPartial skips the initialization check, so a partially
							// filled value is kept.
							meta =	TimeValue.newBuilder(meta)
								.mergeFrom(value)
								.buildPartial();
						} else {
							// With no existing value, the argument is stored as is rather than
							// copied.
							meta =	value;
						}
						onChanged();
					} else {
						metaBuilder.mergeFrom(value);
					}
					return	this;
				}

				@Override
				public	ArticleBuilder clear() {
					// Resets every scalar to its proto3 default and discards both field builders,
					// so the next getMetaBuilder or getPriceBuilder starts from an empty value.
					super.clear();
					id =	0;
					title =	"";
					content =	"";
					createTime =	0L;
					if	(	metaBuilder	==	null	) {
						meta =	null;
					} else {
						meta =	null;
						metaBuilder =	null;
					}
					if	(	priceBuilder	==	null	) {
						price =	null;
					} else {
						price =	null;
						priceBuilder =	null;
					}
					return	this;
				}

				public	ArticleBuilder setMeta(final TimeValue value) {
					if	(	metaBuilder	==	null	) {
						if	(	value	==	null	) {
							throw	new	NullPointerException();
						}
						meta =	value;
						onChanged();
					} else {
						metaBuilder.setMessage(value);
					}
					return	this;
				}

				@Override
				public	String getContent() {
					Object ref =	content;
					if	(	!(	ref	instanceof String	)	) {
						com.google.protobuf.ByteString	bs	=	(com.google.protobuf.ByteString	)	ref;
						String	s =	bs.toStringUtf8();
						content =	s;
						return	s;
					} else {
						return	(	(	String) ref	);
					}
				}

				@Override
				public	ArticleBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
					return	super.clearOneof(oneof);
				}

				public	ArticleBuilder mergePrice(final HeaderBuilder value) {
					if	(	priceBuilder	==	null	) {
						if	(	price	!=	null	) {
							// Same merge rule as mergeMeta: combine with an existing price,
							// otherwise adopt the argument.
							price =	HeaderBuilder.newBuilder(price)
								.mergeFrom(value)
								.buildPartial();
						} else {
							price =	value;
						}
						onChanged();
					} else {
						priceBuilder.mergeFrom(value);
					}
					return	this;
				}

				@Override
				public	Item build() {
					final	Item	result =	this.buildPartial();
					// build adds the initialization check on top of buildPartial and throws if the
					// result is not initialized.
					if	(!result.isInitialized()) {
						throw	AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return	result;
				}

				@Override
				public	PriceOrBuilder getPriceOrBuilder() {
					if	(	priceBuilder	!=	null	) {
						return	priceBuilder.getMessageOrBuilder();
					} else {
						return	price	==	null	? HeaderBuilder.getDefaultInstance() : price;
					}
				}

				@Override
				public	ArticleBuilder mergeFrom(final Message other) {
					if	(other instanceof Item) {
						return	this.mergeArticle((Item)	other);
					}
					super.mergeFrom(other);
					return	this;
				}

				@Override
				public	HeaderBuilder getPrice2() {
					if	(	priceBuilder	==	null	) {
						return	price	==	null	? HeaderBuilder.getDefaultInstance() : price;
					} else {
						return	priceBuilder.getMessage();
					}
				}

				@Override
				public	ArticleBuilder setRepeatedField(
					final Descriptors.FieldDescriptor field,
					final int index,
					final Object value
				) {
					return	super.setRepeatedField(
						field,
						index,
						value
					);
				}

				@Override
				public	ArticleBuilder mergeFrom(
					final CodedInputStream input,
					final ExtensionRegistryLite	extensionRegistry
				) throws IOException {
					Item parsedMessage =	null;
					try {
						parsedMessage =	(Item)	Item.PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (final InvalidProtocolBufferException e) {
						// On a parse error the fields read before the failure are still merged, in
						// the finally block, before the exception propagates. A truncated stream
						// therefore leaves a partial update in this builder.
						parsedMessage =	(Item)	e.getUnfinishedMessage();
						// If the parse error wraps an I/O failure, the underlying IOException is
						// thrown rather than the protobuf exception.
						throw	e.unwrapIOException();
					} finally {
						if	(	parsedMessage	!=	null	) {
							this.mergeArticle(parsedMessage);
						}
					}
					return	this;
				}

				public	ArticleBuilder clearId() {
					id =	0;
					onChanged();
					return	this;
				}

				@Override
				public	final	boolean isInitialized() {
					return	true;
				}

				public	ArticleBuilder setTitleBytes(final com.google.protobuf.ByteString value) {
					if	(value == null) {
						throw	new	NullPointerException();
					}
					// Same UTF-8 check as setContentBytes, done before the bytes are stored.
					Item.checkByteStringIsUtf8(
						value
					);
					title =	value;
					onChanged();
					return	this;
				}

				public	ArticleBuilder setContent(final String value) {
					if	(	value	==	null	) {
						throw	new	NullPointerException();
					}
					content =	value;
					onChanged();
					return	this;
				}

				@Override
				public	ArticleBuilder setField(
					final Descriptors.FieldDescriptor field,
					final Object value
				) {
					return	super.setField(
						field,
						value
					);
				}

				public	ArticleBuilder mergeArticle(final	Item other) {
					// The shared empty instance has nothing to merge, so an identity check skips
					// all the field comparisons.
					if	(	other	==	Item.getDefaultInstance()	) {
						return	this;
					} else {
						// Merge uses proto3 presence rules: zero and empty values in other count
						// as unset and never overwrite this builder. For example, other with id 0
						// and title "x" leaves id unchanged and sets title to "x".
						if	(other.getId()	!= 0) {
							this.setId(
								other.getId()
							);
						}
						if	(!other.getTitle().isEmpty()) {
							// Copies the raw field instead of calling setTitle, so whichever form
							// other holds (String or ByteString) is shared as is and not checked
							// for UTF-8 again.
							this.title =	other.title;
							onChanged();
						}
						if	(!other.getContent().isEmpty()) {
							this.content =	other.content;
							onChanged();
						}
						if	(other.getCreateTime()	!= 0L) {
							this.setCreateTime(
								other.getCreateTime()
							);
						}
						if	(other.hasMeta()) {
							this.mergeMeta(
								other.getMeta()
							);
						}
						if	(other.hasPrice2()) {
							this.mergePrice(
								other.getPrice2()
							);
						}
						this.onChanged();
						return	this;
					}
				}

				public	ArticleBuilder clearPrice2() {
					if	(	priceBuilder	==	null	) {
						price =	null;
						onChanged();
					} else {
						price =	null;
						priceBuilder =	null;
					}
					return	this;
				}

				private ArticleBuilder() {
					maybeForceBuilderInitialization();
				}

				private ArticleBuilder(
					final GeneratedMessageV3.BuilderParent parent
				) {
					super(
						parent
					);
					maybeForceBuilderInitialization();
				}

				@Override
				public	final	ArticleBuilder	mergeUnknownFields(
					final	UnknownFieldSet	unknownFields
				) {
					return	this;
				}

				@Override
				public	final	ArticleBuilder	setUnknownFields(
					final	UnknownFieldSet	unknownFields
				) {
					return	this;
				}
			}
            /**
             * Immutable message with one int32 field, price, at field number 1. Instances come
             * from ItemPriceBuilder or from PARSER.
             */
            public static final class HeaderBuilder extends GeneratedMessageV3 implements PriceOrBuilder {
                private static final long serialVersionUID = 0L;
                public static final int PRICE_FIELD_NUMBER = 1;
                private int price;
                private byte memoizedIsInitialized = -1;

                private HeaderBuilder(
                        GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private HeaderBuilder() {
                    // 0 is the proto3 default for int32.
                    price = 0;
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return UnknownFieldSet.getDefaultInstance();
                }

                private HeaderBuilder(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Defaults are set first, so a price missing from the input stays 0.
                    this();

                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {

                                // readTag returns 0 at the end of the input, which is the normal
                                // way parsing stops.
                                case 0:
                                    done = true;
                                    break;
                                // field 1 (price), varint
                                case 8: {
                                    price = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown tags are skipped and not kept. skipField returns
                                    // false on an end-group tag, which ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so a caller can
                        // still read the fields parsed before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {

                        // A plain I/O failure is wrapped so that callers only see
                        // InvalidProtocolBufferException, with the partial message attached.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    } finally {

                        makeExtensionsImmutable();
                    }
                }


                public static final Descriptors.Descriptor
                getDescriptor() {
                    return PostProto.commentDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    // The reflection accessors for this message are bound to this class and its
                    // builder on first use; both classes share one table.
                    return PostProto.paidInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
                            HeaderBuilder.class, ItemPriceBuilder.class);
                }

                @Override
                public int getPrice() {
                    return price;
                }

                @Override
                public final boolean isInitialized() {
                    // -1 means not yet computed, 1 means initialized and 0 means not initialized.
                    // This message has no required fields, so the result is always true.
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
                    // A price of 0 is the default and is never written. A message with price 0
                    // therefore serializes to zero bytes, and 0 cannot be told apart from an unset
                    // price.
                    if (price != 0) {
                        output.writeInt32(1, price);
                    }
                }

                @Override
                public int getSerializedSize() {
                    // -1 means the size has not been computed yet. The cached value stays valid
                    // because price is not changed after the message is built.
                    int size = memoizedSize;
                    if (size != -1) {
                        return size;
                    }

                    size = 0;
                    if (price != 0) {
                        // The size is the tag plus the varint. For example, price 150 takes 1 tag
                        // byte and 2 value bytes, 3 in all. A negative price always takes 10 value
                        // bytes.
                        size += CodedOutputStream
                                .computeInt32Size(1, price);
                    }

                    memoizedSize = size;
                    return size;
                }

                public static HeaderBuilder parseFrom(
                        ByteString data)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static HeaderBuilder parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static HeaderBuilder parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static HeaderBuilder parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                /**
                 * The whole stream is read as a single message, up to its end.
                 */
                public static HeaderBuilder parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseWithIOException(PARSER, input);
                }

                public static HeaderBuilder parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseWithIOException(PARSER, input, extensionRegistry);
                }

                /**
                 * A varint length prefix is read first, then exactly that many bytes. This allows
                 * several messages to be read one after another from one stream.
                 */
                public static HeaderBuilder parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseDelimitedWithIOException(PARSER, input);
                }

                public static HeaderBuilder parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
                }

                public static HeaderBuilder parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseWithIOException(PARSER, input);
                }

                public static HeaderBuilder parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3
                            .parseWithIOException(PARSER, input, extensionRegistry);
                }

                @Override
                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    // Objects of other types are compared by the generic GeneratedMessageV3 logic.
                    if (!(obj instanceof HeaderBuilder)) {
                        return super.equals(obj);
                    }
                    HeaderBuilder other = (HeaderBuilder) obj;

                    boolean result = true;
                    // Only price is compared; unknown fields are not part of equality here.
                    result = result && (getPrice()
                            == other.getPrice());

                    return result;
                }

                @Override
                public int hashCode() {
                    // 0 means the hash has not been computed. A hash that really works out to 0 is
                    // recomputed on every call.
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    int hash = 41;
                    // Mixing in the descriptor keeps messages of different types with the same
                    // price from hashing alike.
                    hash = (19 * hash) + getDescriptorForType().hashCode();
                    hash = (37 * hash) + PRICE_FIELD_NUMBER;
                    hash = (53 * hash) + getPrice();
                    hash = (29 * hash) + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }

                @Override
                public ItemPriceBuilder newBuilderForType() {
                    return newBuilder();
                }

                public static ItemPriceBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static ItemPriceBuilder newBuilder(HeaderBuilder prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeHeader(prototype);
                }

                @Override
                public ItemPriceBuilder toBuilder() {
                    // The default instance needs no merge, because an empty builder already equals
                    // it.
                    return this == DEFAULT_INSTANCE
                            ? new ItemPriceBuilder() : new ItemPriceBuilder().mergeHeader(this);
                }

                @Override
                protected ItemPriceBuilder newBuilderForType(
                        GeneratedMessageV3.BuilderParent parent) {
                    ItemPriceBuilder builder = new ItemPriceBuilder(parent);
                    return builder;
                }

                public static HeaderBuilder getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                private static final HeaderBuilder DEFAULT_INSTANCE;

                /**
                 * Mutable builder for HeaderBuilder. Each build call produces a new message from
                 * the current price.
                 */
                public static final class ItemPriceBuilder
                        extends GeneratedMessageV3.Builder<ItemPriceBuilder> implements PriceOrBuilder {
                    public static final Descriptors.Descriptor
                    getDescriptor() {
                        return PostProto.commentDescriptor;
                    }

                    private int price;

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                        return PostProto.paidInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
                                HeaderBuilder.class, ItemPriceBuilder.class);
                    }

                    private ItemPriceBuilder() {
                        maybeForceBuilderInitialization();
                    }

                    private ItemPriceBuilder(
                            GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        }
                    }

                    @Override
                    public ItemPriceBuilder clear() {
                        super.clear();
                        // Reset to the proto3 default, which is the same state as a new builder.
                        price = 0;

                        return this;
                    }

                    @Override
                    public Descriptors.Descriptor
                    getDescriptorForType() {
                        return PostProto.commentDescriptor;
                    }

                    @Override
                    public HeaderBuilder getDefaultInstanceForType() {
                        return HeaderBuilder.getDefaultInstance();
                    }

                    @Override
                    public HeaderBuilder build() {
                        HeaderBuilder result = buildPartial();
                        // This never throws, because isInitialized is always true for this
                        // message.
                        if (!result.isInitialized()) {
                            throw newUninitializedMessageException(result);
                        }
                        return result;
                    }

                    @Override
                    public HeaderBuilder buildPartial() {
                        // price is copied into a new message, so later changes to this builder do
                        // not reach the built message.
                        HeaderBuilder result = new HeaderBuilder(this);
                        result.price = price;
                        onBuilt();
                        return result;
                    }

                    @Override
                    public ItemPriceBuilder clone() {
                        return super.clone();
                    }

                    @Override
                    public ItemPriceBuilder setField(
                            Descriptors.FieldDescriptor field,
                            Object value) {
                        return super.setField(field, value);
                    }

                    @Override
                    public ItemPriceBuilder clearField(
                            Descriptors.FieldDescriptor field) {
                        return super.clearField(field);
                    }

                    @Override
                    public ItemPriceBuilder clearOneof(
                            Descriptors.OneofDescriptor oneof) {
                        return super.clearOneof(oneof);
                    }

                    @Override
                    public ItemPriceBuilder setRepeatedField(
                            Descriptors.FieldDescriptor field,
                            int index, Object value) {
                        return super.setRepeatedField(field, index, value);
                    }

                    @Override
                    public ItemPriceBuilder addRepeatedField(
                            Descriptors.FieldDescriptor field,
                            Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    @Override
                    public ItemPriceBuilder mergeFrom(Message other) {
                        if (other instanceof HeaderBuilder) {
                            return mergeHeader((HeaderBuilder) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    public ItemPriceBuilder mergeHeader(HeaderBuilder other) {
                        // The default instance is compared by identity and has nothing to copy.
                        // Only a non-zero price is copied, so merging a message whose price is 0
                        // leaves this builder's price unchanged; clearPrice is the only way to
                        // reset it.
                        if (other == HeaderBuilder.getDefaultInstance()) {
                            return this;
                        }
                        if (other.getPrice() != 0) {
                            setPrice(other.getPrice());
                        }
                        // This runs whenever a non-default message is merged, even if no field
                        // changed.
                        this.onChanged();
                        return this;
                    }

                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }

                    @Override
                    public ItemPriceBuilder mergeFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        HeaderBuilder parsedMessage = null;
                        try {
                            // The finally block below merges whatever was parsed, even when
                            // parsing fails, so the builder keeps the fields read before the
                            // error.
                            parsedMessage = (HeaderBuilder) HeaderBuilder.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // The partial message comes from setUnfinishedMessage in the parsing
                            // constructor. unwrapIOException then rethrows the underlying I/O
                            // error instead of the protobuf wrapper.
                            parsedMessage = (HeaderBuilder) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeHeader(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public int getPrice() {
                        return price;
                    }

                    public ItemPriceBuilder setPrice(int value) {

                        // Any int is accepted, including 0 and negative values. A value of 0 is
                        // not written on serialization.
                        price = value;
                        onChanged();
                        return this;
                    }

                    public ItemPriceBuilder clearPrice() {

                        price = 0;
                        onChanged();
                        return this;
                    }

                    @Override
                    public final ItemPriceBuilder setUnknownFields(
                            final UnknownFieldSet unknownFields) {
                        return this;
                    }

                    @Override
                    public final ItemPriceBuilder mergeUnknownFields(
                            final UnknownFieldSet unknownFields) {
                        return this;
                    }


                }

                static {
                    // DEFAULT_INSTANCE must be set before newBuilder, toBuilder or mergeHeader
                    // run, because they compare against it or start from it.
                    DEFAULT_INSTANCE = new HeaderBuilder();
                }

                @Override
                public HeaderBuilder getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Each parse creates a fresh HeaderBuilder through the parsing constructor.
                 */
                private static final Parser<HeaderBuilder>
                        PARSER = new AbstractParser<HeaderBuilder>() {
                    @Override
                    public HeaderBuilder parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new HeaderBuilder(input, extensionRegistry);
                    }
                };

                public static Parser<HeaderBuilder> parser() {
                    return PARSER;
                }

                @Override
                public Parser<HeaderBuilder> getParserForType() {
                    return PARSER;
                }
            }
            public interface PriceOrBuilder extends MessageOrBuilder {
                int getPrice();
            }
            public static final class TimeValue extends GeneratedMessageV3 implements TimeValueOrBuilder {
                public static final int CREATE_TIME_FIELD_NUMBER = 1;
                private static final long serialVersionUID = 0L;
                public static final int VALUE_FIELD_NUMBER = 2;
                /**
                 * Shared all-zero instance. toBuilder and mergeFrom compare against it by identity
                 * to skip needless copying.
                 */
                private static final TimeValue DEFAULT_INSTANCE = new TimeValue();
                /**
                 * parsePartialFrom builds the message straight from the stream. The parseFrom
                 * helpers add an initialization check, which always passes here.
                 */
                private static final Parser<TimeValue> PARSER = new AbstractParser<TimeValue>() {
                    @Override
                    public TimeValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new TimeValue(input, extensionRegistry);
                    }
                };
                private byte memoizedIsInitialized = -1;
                private long createTime_;
                private int value_;

                public static TimeValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static TimeValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
                }

                public static TimeValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static TimeValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return PostProto.timeValueDescriptor;
                }

                public static TimeValue parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input);
                }

                public static Builder newBuilder(TimeValue prototype) {
                    // Fields of prototype that are 0 stay unset, because mergeFrom skips zero
                    // values.
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static TimeValue parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input);
                }

                public static TimeValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
                }

                public static TimeValue getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<TimeValue> parser() {
                    return PARSER;
                }

                /**
                 * Reads a varint length prefix first, then exactly that many bytes. At end of
                 * stream it returns null rather than throwing.
                 */
                public static TimeValue parseDelimitedFrom(InputStream input) throws IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
                }

                public static TimeValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static TimeValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
                }

                @Override
                protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new Builder(parent);
                }

                @Override
                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    // A non-TimeValue argument is left to the generic comparison in the base
                    // class.
                    if (!(obj instanceof TimeValue)) {
                        return super.equals(obj);
                    }
                    TimeValue other = (TimeValue) obj;
                    if (getCreateTime() != other.getCreateTime()) {
                        return false;
                    }
                    if (getValue() != other.getValue()) {
                        return false;
                    }
                    return true;
                }

                @Override
                public long getCreateTime() {
                    return createTime_;
                }

                @Override
                public Parser<TimeValue> getParserForType() {
                    return PARSER;
                }

                @Override
                public int getSerializedSize() {
                    // -1 marks a size not yet computed. The result is cached because a built
                    // message never changes.
                    int size = memoizedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    // Fields equal to 0 are not written at all, so the default instance serializes
                    // to 0 bytes. For example, createTime_ = 300 costs 1 tag byte plus 2 varint
                    // bytes, 3 in all. A negative value_ costs 1 + 10 = 11 bytes, because int32
                    // negatives are sign-extended to 64 bits.
                    if (createTime_ != 0L) {
                        size += CodedOutputStream.computeInt64Size(1, createTime_);
                    }
                    if (value_ != 0) {
                        size += CodedOutputStream.computeInt32Size(2, value_);
                    }
                    memoizedSize = size;
                    return size;
                }

                // Unknown fields are skipped while parsing, so there are never any to report.
                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return UnknownFieldSet.getDefaultInstance();
                }

                @Override
                public TimeValue getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public int hashCode() {
                    // 0 doubles as "not yet computed", so a message whose hash comes out as 0
                    // recomputes it on every call.
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    // equals compares the same two fields that are mixed in here, so equal
                    // messages get equal hashes.
                    int hash = 779 + getDescriptorForType().hashCode();
                    hash = (37 * hash) + CREATE_TIME_FIELD_NUMBER;
                    hash = (53 * hash) + Internal.hashLong(getCreateTime());
                    hash = (37 * hash) + VALUE_FIELD_NUMBER;
                    hash = (53 * hash) + getValue();
                    hash = (29 * hash) + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    // Binds the reflective accessors on first use. The same table serves the
                    // message and its Builder.
                    return PostProto.timeValueFieldAccessorTable.ensureFieldAccessorsInitialized(
                            TimeValue.class, Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    byte isInitialized = memoizedIsInitialized;
                    // No field is required, so the check can only come out true. -1 means not yet
                    // checked, 1 means true and 0 means false.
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
                public int getValue() {
                    return value_;
                }

                @Override
                public Builder toBuilder() {
                    // The default instance has nothing to copy, so it gets a fresh builder without
                    // a merge.
                    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
                }

                @Override
                public Builder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // These conditions must stay in step with getSerializedSize, or the byte count
                    // reported for the message won't match what is written.
                    if (createTime_ != 0L) {
                        output.writeInt64(1, createTime_);
                    }
                    if (value_ != 0) {
                        output.writeInt32(2, value_);
                    }
                }

                private TimeValue(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private TimeValue() {
                    createTime_ = 0L;
                    value_ = 0;
                }

                private TimeValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    this();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 means the input has ended, so parsing stops with
                                // whatever fields were read so far.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. If
                                // the field number or type of create_time changes, this case must
                                // change too, or the value falls to the default branch and is
                                // silently skipped.
                                case 8: {
                                    createTime_ = input.readInt64();
                                    break;
                                }
                                // Tag 16 is (2 << 3) | 0, field 2 read as a varint.
                                case 16: {
                                    value_ = input.readInt32();
                                    break;
                                }
                                // Any other field is read past and dropped, which is why
                                // getUnknownFields always reports an empty set. skipField returns
                                // false on an end-group tag, and that also ends this message.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The fields read before the failure are attached to the exception so a
                        // caller can still recover them.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped, so this constructor only ever throws
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    } finally {
                        makeExtensionsImmutable();
                    }
                }

                public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TimeValueOrBuilder {
                    private long createTime_;
                    private int value_;

                    public static final Descriptors.Descriptor getDescriptor() {
                        return PostProto.timeValueDescriptor;
                    }

                    // There are no nested field builders to create.
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        }
                    }

                    @Override
                    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    @Override
                    public Builder clone() {
                        return super.clone();
                    }

                    @Override
                    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                        return super.setRepeatedField(field, index, value);
                    }

                    public Builder mergeFrom(TimeValue other) {
                        // Merging the shared empty instance changes nothing, so it returns early
                        // without calling onChanged.
                        if (other == TimeValue.getDefaultInstance()) {
                            return this;
                        }
                        // Zero fields of other are not copied, so merging can never reset a set
                        // field back to 0. Use clearCreateTime or clearValue for that.
                        if (other.getCreateTime() != 0L) {
                            setCreateTime(other.getCreateTime());
                        }
                        if (other.getValue() != 0) {
                            setValue(other.getValue());
                        }
                        onChanged();
                        return this;
                    }

                    @Override
                    public Builder mergeFrom(Message other) {
                        if (other instanceof TimeValue) {
                            return mergeFrom((TimeValue) other);
                        }
                        // Other message types are merged field by field through reflection.
                        super.mergeFrom(other);
                        return this;
                    }

                    @Override
                    public long getCreateTime() {
                        return createTime_;
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return PostProto.timeValueDescriptor;
                    }

                    @Override
                    public TimeValue buildPartial() {
                        // The builder's fields are copied by value into the new message, so later
                        // setters on this builder don't alter messages already built.
                        TimeValue result = new TimeValue(this);
                        result.createTime_ = createTime_;
                        result.value_ = value_;
                        onBuilt();
                        return result;
                    }

                    @Override
                    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                        return super.clearOneof(oneof);
                    }

                    public Builder clearCreateTime() {
                        createTime_ = 0L;
                        onChanged();
                        return this;
                    }

                    @Override
                    public Builder clearField(Descriptors.FieldDescriptor field) {
                        return super.clearField(field);
                    }

                    @Override
                    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return super.setField(field, value);
                    }

                    public Builder setCreateTime(long value) {
                        createTime_ = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return PostProto.timeValueFieldAccessorTable.ensureFieldAccessorsInitialized(
                                TimeValue.class, Builder.class);
                    }

                    @Override
                    public Builder clear() {
                        super.clear();
                        createTime_ = 0L;
                        value_ = 0;
                        return this;
                    }

                    @Override
                    public TimeValue getDefaultInstanceForType() {
                        return TimeValue.getDefaultInstance();
                    }

                    @Override
                    public TimeValue build() {
                        TimeValue result = buildPartial();
                        // isInitialized is always true for TimeValue, so this throw is never
                        // reached as the message stands.
                        if (!result.isInitialized()) {
                            throw AbstractMessage.Builder.newUninitializedMessageException(result);
                        }
                        return result;
                    }

                    @Override
                    public int getValue() {
                        return value_;
                    }

                    public Builder setValue(int value) {
                        value_ = value;
                        onChanged();
                        return this;
                    }

                    public Builder clearValue() {
                        value_ = 0;
                        onChanged();
                        return this;
                    }

                    @Override
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        TimeValue parsedMessage = null;
                        try {
                            parsedMessage = TimeValue.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (TimeValue) e.getUnfinishedMessage();
                            // unwrapIOException rethrows the underlying IOException when the parse
                            // failure came from the stream itself.
                            throw e.unwrapIOException();
                        } finally {
                            // This runs on failure too. Whatever was parsed before the error is
                            // merged into this builder before the exception leaves, so the builder
                            // may end up holding a partial result.
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    private Builder() {
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    /**
                     * Unknown fields are dropped rather than stored, matching the parser, which
                     * skips them.
                     */
                    @Override
                    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                        return this;
                    }

                    @Override
                    public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                        return this;
                    }

                    @Override
                    public final boolean isInitialized() {
                        return true;
                    }
                }
            }

            public interface TimeValueOrBuilder extends MessageOrBuilder {
                long getCreateTime();

                int getValue();
            }
        }

    public static final class Note extends GeneratedMessageV3 implements NoteOrBuilder
    {
      public static final int PRICE_FIELD_NUMBER = 4;
      public static final int NAME_FIELD_NUMBER = 3;
      public static final int ID_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      public static final int CATEGORY_FIELD_NUMBER = 2;
      private static final Note DEFAULT_INSTANCE = new Note();
      private static final Parser<Note> PARSER = new AbstractParser<Note>()
      {
        @Override
        public Note parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
          return new Note(input, extensionRegistry);
        }
      };
      /**
       * Memo for isInitialized(): -1 not yet computed, 1 initialized, 0 not initialized.
       */
      private byte memoizedIsInitialized = -1;
      private int id;
      // String fields hold either a String or its UTF-8 ByteString, converted lazily on access
      private volatile Object category;
      private volatile Object name;
      private volatile Object price;

      /**
       * Reads a varint length prefix first and then exactly that many bytes, so several messages
       * can follow each other on one stream.
       */
      public static Note parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
      {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Note parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Note parseDelimitedFrom(InputStream input) throws IOException
      {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static NoteBuilder newBuilder()
      {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static final Descriptors.Descriptor getDescriptor()
      {
        return PostProto.noteDescriptor;
      }

      public static Note parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
      {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static NoteBuilder newBuilder(Note prototype)
      {
        // Starts from an empty builder and copies in only the non-default fields of the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeNote(prototype);
      }

      public static Note parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
      {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Parser<Note> parser()
      {
        return PARSER;
      }

      public static Note parseFrom(InputStream input) throws IOException
      {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Note parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Note parseFrom(ByteString data) throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }

      public static Note parseFrom(byte[] data) throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }

      public static Note parseFrom(CodedInputStream input) throws IOException
      {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Note getDefaultInstance()
      {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ByteString getCategoryBytes()
      {
        // Converts the stored String to UTF-8 once and keeps the ByteString, so repeated
        // serialization does not re-encode it.
        Object category = this.category;
        if (category instanceof String)
        {
          ByteString bytes = ByteString.copyFromUtf8((String) category);
          this.category = bytes;
          return bytes;
        }
        return (ByteString) category;
      }

      @Override
      public boolean equals(final Object obj)
      {
        if (obj == this)
        {
          return true;
        }
        // Any other type goes to the generic comparison, which can still match by descriptor and
        // field values.
        if (!(obj instanceof Note))
        {
          return super.equals(obj);
        }

        Note note = (Note) obj;
        // Unknown fields are not compared because this class never keeps any.
        return getId() == note.getId()
                && getCategory().equals(note.getCategory())
                && getName().equals(note.getName())
                && getPrice().equals(note.getPrice());
      }

      @Override
      public NoteBuilder toBuilder()
      {
        // The default instance has nothing to merge, so a fresh builder is enough.
        return this == DEFAULT_INSTANCE ? new NoteBuilder() : new NoteBuilder().mergeNote(this);
      }

      @Override
      public Note getDefaultInstanceForType()
      {
        return DEFAULT_INSTANCE;
      }

      @Override
      public int getId()
      {
        return this.id;
      }

      @Override
      public String getName()
      {
        Object name = this.name;
        if (name instanceof String)
        {
          return (String) name;
        }
        // Decoding cannot fail here, because only valid UTF-8 is ever stored as bytes.
        String s = ((ByteString) name).toStringUtf8();
        this.name = s;
        return s;
      }

      @Override
      public ByteString getNameBytes()
      {
        Object name = this.name;
        if (name instanceof String)
        {
          ByteString bytes = ByteString.copyFromUtf8((String) name);
          this.name = bytes;
          return bytes;
        }
        return (ByteString) name;
      }

      @Override
      public Parser<Note> getParserForType()
      {
        return PARSER;
      }

      @Override
      public int getSerializedSize()
      {
        // -1 means the size has not been computed yet; the result is cached because the message
        // cannot change after it is built.
        int size = this.memoizedSize;
        if (size != -1)
        {
          return size;
        }
        // Fields holding their default value (0 or an empty string) are left out, and writeTo must
        // skip exactly the same ones or the cached size will not match the bytes written. For
        // example, id 5 with category "ab" gives 2 bytes (tag and one-byte varint) plus 4 bytes
        // (tag, length 2, two bytes), 6 in all. A negative id takes a 10-byte varint.
        size = 0;
        int id = this.id;
        if (id != 0)
        {
          size = 0 + CodedOutputStream.computeInt32Size(1, id);
        }

        // This call also swaps the stored String for its ByteString, so computeStringSize and the
        // later write both see bytes.
        if (!getCategoryBytes().isEmpty())
        {
          size += GeneratedMessageV3.computeStringSize(2, this.category);
        }

        if (!getNameBytes().isEmpty())
        {
          size += GeneratedMessageV3.computeStringSize(3, this.name);
        }

        if (!getPriceBytes().isEmpty())
        {
          size += GeneratedMessageV3.computeStringSize(4, this.price);
        }

        this.memoizedSize = size;
        return size;
      }

      @Override
      public final UnknownFieldSet getUnknownFields()
      {
        // Always empty: the parser skips unrecognised fields and the builder ignores them, so they
        // are lost on a parse and re-serialize round trip.
        return UnknownFieldSet.getDefaultInstance();
      }

      @Override
      public String getCategory()
      {
        Object category = this.category;
        if (category instanceof String)
        {
          return (String) category;
        }
        String s = ((ByteString) category).toStringUtf8();
        this.category = s;
        return s;
      }

      @Override
      protected NoteBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
      {
        return new NoteBuilder(parent);
      }

      @Override
      public NoteBuilder newBuilderForType()
      {
        return newBuilder();
      }

      @Override
      public int hashCode()
      {
        // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0)
        {
          return hash;
        }
        // Each field number is mixed in before its value, so equal values in different fields add
        // different amounts.
        hash = 779 + getDescriptorForType().hashCode();
        hash = hash * 37 + 1;
        hash = hash * 53 + getId();
        hash = hash * 37 + 2;
        hash = hash * 53 + getCategory().hashCode();
        hash = hash * 37 + 3;
        hash = hash * 53 + getName().hashCode();
        hash = hash * 37 + 4;
        hash = hash * 53 + getPrice().hashCode();
        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return PostProto.fieldAccessorTable2.ensureFieldAccessorsInitialized(Note.class, NoteBuilder.class);
      }

      @Override
      public final boolean isInitialized()
      {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
        {
          return true;
        }
        // No shown path sets 0; Note has no required fields, so the check always settles on true.
        if (isInitialized == 0)
        {
          return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public String getPrice()
      {
        Object price = this.price;
        if (price instanceof String)
        {
          return (String) price;
        }
        String s = ((ByteString) price).toStringUtf8();
        this.price = s;
        return s;
      }

      @Override
      public ByteString getPriceBytes()
      {
        Object price = this.price;
        if (price instanceof String)
        {
          ByteString bytes = ByteString.copyFromUtf8((String) price);
          this.price = bytes;
          return bytes;
        }
        return (ByteString) price;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException
      {
        // Fields are written in ascending field-number order, under the same default-skipping
        // conditions as getSerializedSize.
        int id = this.id;
        if (id != 0)
        {
          output.writeInt32(1, id);
        }
        if (!getCategoryBytes().isEmpty())
        {
          GeneratedMessageV3.writeString(output, 2, this.category);
        }
        if (!getNameBytes().isEmpty())
        {
          GeneratedMessageV3.writeString(output, 3, this.name);
        }
        if (!getPriceBytes().isEmpty())
        {
          GeneratedMessageV3.writeString(output, 4, this.price);
        }
      }

      private Note(GeneratedMessageV3.Builder<?> builder)
      {
        super(builder);
      }

      /**
       * Default values the parser starts from; a field absent from the input keeps them.
       */
      private Note()
      {
        this.id = 0;
        this.category = "";
        this.name = "";
        this.price = "";
      }

      private Note(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException
      {
        this();
        boolean done = false;
        try
        {
          while (!done)
          {
            // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, and 18, 26 and
            // 34 are fields 2, 3 and 4 as length-delimited strings. 0 means the input has ended.
            int tag = input.readTag();
            if (tag == 0)
            {
              done = true;
            }
            else if (tag == 8)
            {
              this.id = input.readInt32();
            }
            else if (tag == 18)
            {
              // A later occurrence of the same field overwrites an earlier one.
              this.category = input.readStringRequireUtf8();
            }
            else if (tag == 26)
            {
              this.name = input.readStringRequireUtf8();
            }
            else if (tag == 34)
            {
              this.price = input.readStringRequireUtf8();
            }
            else if (!input.skipField(tag))
            {
              done = true;
            }
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // The partly filled message travels with the exception so that the builder's mergeFrom
          // can still take what was read.
          throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        }
        finally
        {
          // Runs on both success and failure, so even a partial message ends up in a finished
          // state.
          this.makeExtensionsImmutable();
        }
      }

      public static final class NoteBuilder extends GeneratedMessageV3.Builder<NoteBuilder> implements NoteOrBuilder
      {
        private int id;
        private Object category = "";
        private Object name = "";
        private Object price = "";

        public static final Descriptors.Descriptor getDescriptor()
        {
          return PostProto.noteDescriptor;
        }

        private void maybeForceBuilderInitialization()
        {
          // Note has no nested message fields, so there is nothing to initialize eagerly even when
          // this flag is set.
          if (GeneratedMessageV3.alwaysUseFieldBuilders)
          {
            // no nested message fields need field builders
          }
        }

        @Override
        public NoteBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
        {
          return super.addRepeatedField(field, value);
        }

        public NoteBuilder clearName()
        {
          this.name = Note.getDefaultInstance().getName();
          this.onChanged();
          return this;
        }

        public NoteBuilder setPriceBytes(ByteString value)
        {
          Objects.requireNonNull(value);
          // Rejects invalid UTF-8 here, so that getName, getCategory and getPrice can always
          // decode without loss.
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.price = value;
          this.onChanged();
          return this;
        }

        public NoteBuilder setPrice(String value)
        {
          Objects.requireNonNull(value);
          this.price = value;
          this.onChanged();
          return this;
        }

        @Override
        public ByteString getCategoryBytes()
        {
          Object category = this.category;
          if (category instanceof String)
          {
            ByteString bytes = ByteString.copyFromUtf8((String) category);
            this.category = bytes;
            return bytes;
          }
          return (ByteString) category;
        }

        @Override
        public NoteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
          Note parsedMessage = null;
          try
          {
            parsedMessage = Note.PARSER.parsePartialFrom(input, extensionRegistry);
          }
          catch (InvalidProtocolBufferException e)
          {
            // Whatever was parsed before the failure is merged into this builder by the finally
            // block before the original IOException is rethrown, so after an error the builder can
            // hold a mix of old and new values.
            parsedMessage = (Note) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          }
          finally
          {
            if (parsedMessage != null)
            {
              this.mergeNote(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public Note getDefaultInstanceForType()
        {
          return Note.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType()
        {
          return PostProto.noteDescriptor;
        }

        @Override
        public int getId()
        {
          return this.id;
        }

        @Override
        public String getName()
        {
          Object name = this.name;
          if (!(name instanceof String))
          {
            String s = ((ByteString) name).toStringUtf8();
            this.name = s;
            return s;
          }
          return (String) name;
        }

        @Override
        public ByteString getNameBytes()
        {
          Object name = this.name;
          if (name instanceof String)
          {
            ByteString bytes = ByteString.copyFromUtf8((String) name);
            this.name = bytes;
            return bytes;
          }
          return (ByteString) name;
        }

        public NoteBuilder setNameBytes(ByteString value)
        {
          Objects.requireNonNull(value);
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.name = value;
          this.onChanged();
          return this;
        }

        @Override
        public NoteBuilder mergeFrom(Message other)
        {
          if (other instanceof Note)
          {
            return mergeNote((Note) other);
          }
          super.mergeFrom(other);
          return this;
        }

        @Override
        public Note buildPartial()
        {
          // The stored objects are shared, not copied; String and ByteString are immutable, so
          // later builder changes do not reach the built message.
          Note note = new Note(this);
          note.id = this.id;
          note.category = this.category;
          note.name = this.name;
          note.price = this.price;
          // Lets the framework know a message was produced from this builder.
          this.onBuilt();
          return note;
        }

        @Override
        public String getCategory()
        {
          Object category = this.category;
          if (!(category instanceof String))
          {
            String s = ((ByteString) category).toStringUtf8();
            this.category = s;
            return s;
          }
          return (String) category;
        }

        public NoteBuilder clearCategory()
        {
          this.category = Note.getDefaultInstance().getCategory();
          this.onChanged();
          return this;
        }

        public NoteBuilder clearPrice()
        {
          this.price = Note.getDefaultInstance().getPrice();
          this.onChanged();
          return this;
        }

        @Override
        public NoteBuilder clearField(Descriptors.FieldDescriptor field)
        {
          return super.clearField(field);
        }

        /**
         * Follows the usual merge rule: only non-default values in other overwrite, so merging can
         * never reset a field to 0 or an empty string.
         */
        public NoteBuilder mergeNote(Note other)
        {
          if (other == Note.getDefaultInstance())
          {
            return this;
          }
          if (other.getId() != 0)
          {
            this.setId(other.getId());
          }
          if (!other.getCategory().isEmpty())
          {
            // Takes the stored object as is, whether String or ByteString, without converting it.
            this.category = other.category;
            this.onChanged();
          }
          if (!other.getName().isEmpty())
          {
            this.name = other.name;
            this.onChanged();
          }
          if (!other.getPrice().isEmpty())
          {
            this.price = other.price;
            this.onChanged();
          }
          // onChanged is also called when nothing was copied.
          this.onChanged();
          return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
          return PostProto.fieldAccessorTable2.ensureFieldAccessorsInitialized(Note.class, NoteBuilder.class);
        }

        public NoteBuilder setId(int value)
        {
          this.id = value;
          this.onChanged();
          return this;
        }

        @Override
        public NoteBuilder clear()
        {
          // Resets the inherited builder state first; each field then gets the same default the
          // Note() constructor sets.
          super.clear();
          this.id = 0;
          this.category = "";
          this.name = "";
          this.price = "";
          return this;
        }

        @Override
        public NoteBuilder clearOneof(Descriptors.OneofDescriptor oneof)
        {
          return super.clearOneof(oneof);
        }

        public NoteBuilder setName(String value)
        {
          Objects.requireNonNull(value);
          this.name = value;
          this.onChanged();
          return this;
        }

        @Override
        public Note build()
        {
          Note note = this.buildPartial();
          if (!note.isInitialized())
          {
            // Not reached for Note, since isInitialized on the built message always returns true.
            throw AbstractMessage.Builder.newUninitializedMessageException(note);
          }
          return note;
        }

        public NoteBuilder setCategory(String value)
        {
          Objects.requireNonNull(value);
          this.category = value;
          this.onChanged();
          return this;
        }

        @Override
        public String getPrice()
        {
          Object price = this.price;
          if (!(price instanceof String))
          {
            String s = ((ByteString) price).toStringUtf8();
            this.price = s;
            return s;
          }
          return (String) price;
        }

        @Override
        public ByteString getPriceBytes()
        {
          Object price = this.price;
          if (price instanceof String)
          {
            ByteString bytes = ByteString.copyFromUtf8((String) price);
            this.price = bytes;
            return bytes;
          }
          return (ByteString) price;
        }

        @Override
        public NoteBuilder setField(Descriptors.FieldDescriptor field, Object value)
        {
          return super.setField(field, value);
        }

        public NoteBuilder clearId()
        {
          this.id = 0;
          this.onChanged();
          return this;
        }

        @Override
        public NoteBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
        {
          return super.setRepeatedField(field, index, value);
        }

        public NoteBuilder setCategoryBytes(ByteString value)
        {
          Objects.requireNonNull(value);
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.category = value;
          this.onChanged();
          return this;
        }

        @Override
        public NoteBuilder clone()
        {
          return super.clone();
        }

        private NoteBuilder()
        {
          this.maybeForceBuilderInitialization();
        }

        private NoteBuilder(GeneratedMessageV3.BuilderParent parent)
        {
          super(parent);
          this.maybeForceBuilderInitialization();
        }

        @Override
        public final NoteBuilder setUnknownFields(final UnknownFieldSet unknownFields)
        {
          // Unknown fields are ignored here, consistent with getUnknownFields always returning an
          // empty set.
          return this;
        }

        @Override
        public final NoteBuilder mergeUnknownFields(final UnknownFieldSet unknownFields)
        {
          return this;
        }

        @Override
        public final boolean isInitialized()
        {
          return true;
        }
      }
    }

    public interface NoteOrBuilder extends MessageOrBuilder
    {
      ByteString getCategoryBytes();

      int getId();

      String getName();

      ByteString getNameBytes();

      String getCategory();

      String getPrice();

      ByteString getPriceBytes();
    }

        public interface ExtrasOrBuilder extends MessageOrBuilder {
            int getUserId();
        }

        /**
         * Message with a single int32 field, user_id, numbered 1. Its default value is 0, and 0 is
         * never put on the wire.
         */
        public static final class Extras extends GeneratedMessageV3 implements ExtrasOrBuilder {

            public static final int USER_ID_FIELD_NUMBER = 1;

            private static final long serialVersionUID = 0L;

            /**
             * Extras and its builder both report the descriptor held in the static itemDescriptor.
             */
            public static Descriptors.Descriptor getDescriptor() {
                return itemDescriptor;
            }

            public static Extras getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Extras parseFrom(
                    byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Extras parseFromStreamWithRegistry(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Extras parseFromInputStream(
                    InputStream input
            ) throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Extras parseFromWithRegistry(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Parser<Extras> parser() {
                return PARSER;
            }

            public static Extras parseFromCodedStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Extras parseFromBytesWithRegistry(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * toBuilder on the default instance always yields a new empty builder, so callers
             * never share builder state.
             */
            public static PostMetaBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Extras parseDelimitedFrom(
                    InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static Extras parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Extras parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Extras parseDelimitedFromWithRegistry(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Starts from an empty builder and copies the prototype's userId only when it is
             * nonzero.
             */
            public static PostMetaBuilder newBuilderFrom(Extras prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeExtras(prototype);
            }

            private Extras(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Extras() {
                userId_ = 0;
            }

            @Override
            public Parser<Extras> getParserForType() {
                return PARSER;
            }

            private static final Parser<Extras> PARSER;

            static {
                // PARSER must be assigned before DEFAULT_INSTANCE. Both are set in this one static
                // block, so every static factory can rely on both being ready.
                PARSER =
                        new AbstractParser<Extras>() {
                            @Override
                            public Extras parsePartialFrom(
                                    CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry
                            )
                                    throws InvalidProtocolBufferException {
                                return new Extras(input, extensionRegistry);
                            }
                        };
                DEFAULT_INSTANCE = new Extras();
            }

            private static final Extras DEFAULT_INSTANCE;

            /**
             * Cache for isInitialized, where -1 means not yet checked and 1 means initialized.
             * With no required fields the check always ends at 1.
             */
            private byte memoizedIsInitialized = -1;

            private int userId_;

            @Override
            public int getUserId() {
                return userId_;
            }

            @Override
            public PostMetaBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Extras getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final class PostMetaBuilder extends
                    GeneratedMessageV3.Builder<PostMetaBuilder> implements ExtrasOrBuilder {
                private int userId_;

                public static Descriptors.Descriptor getDescriptor() {
                    return itemDescriptor;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return itemDescriptor;
                }

                /**
                 * The accessor table is filled lazily on first reflective use, keyed by the
                 * message and builder classes.
                 */
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return cleanUserMessageFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    Extras.class, PostMetaBuilder.class);
                }

                @Override
                public PostMetaBuilder clone() {
                    return super.clone();
                }

                @Override
                public Extras getDefaultInstanceForType() {
                    return Extras.getDefaultInstance();
                }

                /**
                 * Unknown fields passed in here are dropped and this builder is returned
                 * unchanged. mergeUnknownFields does the same, and getUnknownFields always returns
                 * the empty set.
                 */
                @Override
                public final PostMetaBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public PostMetaBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public PostMetaBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public PostMetaBuilder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index,
                        Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                /**
                 * Copies the builder's userId into a new message. The builder stays usable
                 * afterwards, and later changes to it do not affect the returned message.
                 */
                @Override
                public Extras buildPartial() {
                    Extras result = new Extras(this);
                    result.userId_ = userId_;
                    onBuilt();
                    return result;
                }

                private PostMetaBuilder() {
                    maybeForceBuilderInitialization();
                }

                private PostMetaBuilder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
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
                public PostMetaBuilder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public PostMetaBuilder clear() {
                    super.clear();
                    userId_ = 0;
                    return this;
                }

                @Override
                public final PostMetaBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public PostMetaBuilder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                /**
                 * isInitialized always returns true, so build never throws here and returns the
                 * same result as buildPartial.
                 */
                @Override
                public Extras build() {
                    Extras result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Another Extras is merged field by field. Any other message type goes through the
                 * superclass's reflective merge, which matches fields by descriptor.
                 */
                @Override
                public PostMetaBuilder mergeFrom(Message other) {
                    if (other instanceof Extras) {
                        return mergeExtras((Extras) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public PostMetaBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry
                ) throws IOException {
                    Extras parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error the fields read so far are taken from the exception.
                        // The finally block merges them into this builder before the exception
                        // reaches the caller.
                        parsedMessage = (Extras) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeExtras(parsedMessage);
                        }
                    }
                    return this;
                }

                public PostMetaBuilder mergeExtras(Extras other) {
                    // Merging the shared default instance is a no-op. It returns early without
                    // calling onChanged.
                    if (other == Extras.getDefaultInstance()) return this;
                    // Zero counts as unset. Merging a message whose userId is 0 leaves the
                    // builder's current value alone, so a merge can never reset userId to 0. Use
                    // clearUserId for that.
                    if (other.getUserId() != 0) {
                        setUserId(other.getUserId());
                    }
                    onChanged();
                    return this;
                }

                @Override
                public int getUserId() {
                    return userId_;
                }

                /**
                 * Any int is accepted, including 0 and negative values. A value of 0 behaves the
                 * same as an unset field when serialized or merged.
                 */
                public PostMetaBuilder setUserId(int value) {
                    userId_ = value;
                    onChanged();
                    return this;
                }

                public PostMetaBuilder clearUserId() {
                    userId_ = 0;
                    onChanged();
                    return this;
                }
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return cleanUserMessageFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Extras.class, PostMetaBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public PostMetaBuilder toBuilder() {
                // The default instance gets a fresh empty builder with nothing to merge. Any other
                // instance is copied in through mergeExtras, which copies only a nonzero userId.
                return this == DEFAULT_INSTANCE
                        ? new PostMetaBuilder() : (new PostMetaBuilder()).mergeExtras(this);
            }

            @Override
            protected PostMetaBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new PostMetaBuilder(parent);
            }

            private Extras(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry
            ) throws InvalidProtocolBufferException {
                this();
                int tag = 0;
                boolean done = false;
                try {
                    while (!done) {
                        tag = input.readTag();
                        // readTag returns 0 only at the end of input, so a tag of 0 ends the loop
                        // normally.
                        if (tag == 0)
                            done = true;
                        else {
                            // Tag 8 is field 1 with wire type 0 (varint), since (1 << 3) | 0 = 8.
                            // A user_id sent with any other wire type does not match and is
                            // skipped as unknown. If field 1 appears more than once, the last
                            // value wins.
                            if (tag == 8) {
                                userId_ = input.readInt32();
                                continue;
                            }
                            // skipField returns false on an end-group tag, which also stops
                            // parsing. Unknown fields are read past and not kept anywhere.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so that
                    // PostMetaBuilder.mergeFrom can still merge what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    // Plain I/O errors are wrapped so callers see a single exception type, which
                    // carries the partial message the same way.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            @Override
            public void writeTo(
                    CodedOutputStream output)
                    throws java.io.IOException {
                // A zero userId is not written, so the default instance serializes to zero bytes.
                // The size check below must use the same condition, or the memoized size will not
                // match the written bytes.
                if (userId_ != 0) {
                    output.writeInt32(1, userId_);
                }
            }

            @Override
            public int getSerializedSize() {
                // A memoizedSize of -1 means the size has not been computed yet. This is safe to
                // cache because the message cannot change after build.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                // Example sizes: userId 150 takes 1 tag byte plus 2 varint bytes, 3 in total. A
                // negative int32 is sign-extended to a 10-byte varint, so userId -1 takes 11
                // bytes.
                if (userId_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(1, userId_);
                }
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(
                    final Object obj) {
                if (obj == this) {
                    return true;
                }
                // Any object that is not an Extras falls back to the superclass comparison. Two
                // Extras are equal exactly when their userId values match.
                if (!(obj instanceof Extras)) {
                    return super.equals(obj);
                }
                Extras other = (Extras) obj;

                if (getUserId()
                        != other.getUserId()) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Zero marks the hash as not yet computed. A hash that happens to come out as 0 is
                // recomputed on every call.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                // The descriptor and the field number are mixed in, so messages of different types
                // with equal values rarely share a hash.
                hash = (19 * hash) + getDescriptorForType().hashCode();
                hash = (37 * hash) + USER_ID_FIELD_NUMBER;
                hash = (53 * hash) + getUserId();
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

    public static final class Tag extends
      GeneratedMessageV3 implements TagOrBuilder
    {
      private static final long serialVersionUID = 0L;
      private byte memoizedIsInitialized = -1;

      public static final int LIKES_FIELD_NUMBER = 1;
      private int likes_;

      public static final int LABEL_FIELD_NUMBER = 2;
      /**
       * Holds either a String or a ByteString; the getters convert between them and cache the
       * result here, so volatile makes the swap visible to other threads.
       */
      private volatile Object label_;

      private static final Tag DEFAULT_INSTANCE = new Tag();

      private static final Parser<Tag> PARSER = new AbstractParser<Tag>() {
        @Override
        public Tag parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          return new Tag(input, extensionRegistry);
        }
      };

      @Override
      public int getLikes() {
        return likes_;
      }

      @Override
      public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
          return (String) ref;
        }
        // Decodes once and replaces the ByteString, so later calls return the cached String. Two
        // racing threads may both decode, but they store equal values.
        String s = ((ByteString) ref).toStringUtf8();
        label_ = s;
        return s;
      }

      @Override
      public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
          // Encodes once and caches the ByteString. This flips the field back from a String, so a
          // later getLabel() decodes it again.
          ByteString b =
            ByteString.copyFromUtf8(
              (String) ref);
          label_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      private Tag(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      /**
       * These defaults match what writeTo omits, so a default Tag serializes to zero bytes.
       */
      private Tag() {
        likes_ = 0;
        label_ = "";
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
      }
      // Reads tag 1 (likes) and tag 2 (label); unknown fields are skipped, not kept.
      private Tag(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        this();
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop.
            int rawVal_tag = input.readTag();
            switch (rawVal_tag) {
              case 0:
                done = true;
                break;
              // 8 = (field 1 << 3) | wire type 0 (varint), the encoding of likes.
              case 8: {

                int val_likes = input.readInt32();
                likes_ = val_likes;
                break;
              }
              // 18 = (field 2 << 3) | wire type 2 (length-delimited). Bytes that are not valid
              // UTF-8 are rejected here rather than on first read.
              case 18: {
                String rawVal_label = input.readStringRequireUtf8();
                label_ = rawVal_label;
                break;
              }
              default: {
                // skipField returns false on an end-group tag, which also ends this message.
                if (!input.skipField(rawVal_tag)) {
                  done = true;
                }
                break;
              } } }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the fields read so far, so a caller can keep the partial message before
          // rethrowing.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
        } finally {
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
      getDescriptor() {
        return PostProto.internal_static_proto_Tag_descriptor;
      }
      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return PostProto.internal_static_proto_Tag_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            Tag.class, TagBuilder.class);
      }
      @Override
      public final boolean isInitialized() {
        // -1 means not yet computed, 1 true, 0 false. Tag has no required fields, so the result is
        // always true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }
      @Override
      public void writeTo(CodedOutputStream output)
        throws IOException {
        int likes = this.likes_;
        // Zero and empty values are never written; a parser restores them from the defaults.
        if (likes != 0) {
          output.writeInt32(1, likes);
        }
        if (!getLabelBytes().isEmpty()) {
          // writeString accepts label_ in either representation.
          GeneratedMessageV3.writeString(output, 2, label_);
        }
      }
      @Override
      public int getSerializedSize() {
        // -1 means not yet computed; the fields must not change after this is cached. Example:
        // likes=1, label "ab" gives 2 bytes (tag, varint) + 4 bytes (tag, length, 'a', 'b') = 6. A
        // negative likes costs 11 bytes, because it is sign-extended to a 10-byte varint.
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        int likes = this.likes_;
        if (likes != 0) {
          size += CodedOutputStream
            .computeInt32Size(1, likes);
        }
        if (!getLabelBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, label_);
        }

        memoizedSize = size;
        return size;
      }
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof Tag)) {
          // Any other type goes to the superclass comparison.
          return super.equals(obj);
        }
        Tag other = (Tag) obj;

        boolean result = true;
        result = result && (
          getLikes()
            == other.getLikes());
        result = result && getLabel()
          .equals(other.getLabel());
        return result;
      }
      @Override
      public int hashCode() {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + LIKES_FIELD_NUMBER;
        hash = (53 * hash) + getLikes();
        hash = (37 * hash) + LABEL_FIELD_NUMBER;
        hash = (53 * hash) + getLabel().hashCode();
        // Included even though getUnknownFields reports an empty set.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
      public static Tag parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Tag parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Tag parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Tag parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Tag parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      }
      public static Tag parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      }
      public static Tag parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
      }
      public static Tag parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static Tag parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      }
      public static Tag parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Tag getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Tag> parser() {
        return PARSER;
      }

      @Override
      public Parser<Tag> getParserForType() {
        return PARSER;
      }

      @Override
      public Tag getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public TagBuilder newBuilderForType() { return newBuilder(); }
      public static TagBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static TagBuilder newBuilder(Tag prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public TagBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a blank builder.
        return this == DEFAULT_INSTANCE
          ? new TagBuilder() : new TagBuilder().mergeFrom(this);
      }

      @Override
      protected TagBuilder newBuilderForType(
        BuilderParent parent) {
        TagBuilder builder = new TagBuilder(parent);
        return builder;
      }
      public static final class TagBuilder extends
        GeneratedMessageV3.Builder<TagBuilder> implements TagOrBuilder
      {
        public static final Descriptors.Descriptor
        getDescriptor() {
          return PostProto.internal_static_proto_Tag_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
          return PostProto.internal_static_proto_Tag_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
              Tag.class, TagBuilder.class);
        }






        private int likes_ ;










        private Object label_ = "";
        /**
         * Parses a complete Tag, then merges it into this builder.
         */
        @Override
        public TagBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
          Tag parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The fields read before the error are still merged by the finally block, then the
            // cause is rethrown.
            parsedMessage = (Tag) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              this.mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        @Override
        public int getLikes() {
          return likes_;
        }

          private TagBuilder() {
          maybeForceBuilderInitialization();
        }

        private TagBuilder(
          BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
          }
        }
        @Override
        public TagBuilder clear() {
          super.clear();
          likes_ = 0;

          label_ = "";

          return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
          return PostProto.internal_static_proto_Tag_descriptor;
        }

        @Override
        public Tag getDefaultInstanceForType() {
          return Tag.getDefaultInstance();
        }

        @Override
        public Tag build() {
          Tag result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException
              (result);
          }
          return result;
        }

        @Override
        public Tag buildPartial() {
          Tag result = new Tag(this);
          // label_ is shared as is; both String and ByteString are immutable.
          result.likes_ = likes_;
          result.label_ = label_;
          onBuilt();
          return result;
        }
        @Override
        public TagBuilder clone() {
          return super.clone();
        }
        @Override
        public TagBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
          return super.setField(field, value);
        }
        @Override
        public TagBuilder clearField(
          Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }
        @Override
        public TagBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }
        @Override
        public TagBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
          return super.setRepeatedField(field, index, value);
        }
        @Override
        public TagBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public TagBuilder mergeFrom(Message other) {
          if (other instanceof Tag) {
            return mergeFrom((Tag)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public TagBuilder mergeFrom(Tag other) {
          // Merging the default instance changes nothing, so return early and skip onChanged.
          if (other == Tag.getDefaultInstance()) return this;
          // Only non-default fields overwrite this builder's values, so a merge can never reset
          // likes to 0 or label to empty.
          if (other.getLikes() != 0) {
            setLikes(other.getLikes());
          }
          if (!other.getLabel().isEmpty()) {
            // Copies the raw field to keep its current form, String or ByteString, and avoid
            // re-encoding.
            label_ = other.label_;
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
        public String getLabel() {
          Object ref = label_;
          if (!(ref instanceof String)) {
            ByteString bs =
              (ByteString) ref;
            String s = bs.toStringUtf8();
            label_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }

        @Override
        public ByteString getLabelBytes() {
          Object ref = label_;
          if (ref instanceof String) {
            ByteString b =
              ByteString.copyFromUtf8(
                (String) ref);
            label_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }

        public TagBuilder setLabel(
          String value) {
          // A null label is rejected here rather than when the message is written.
          if (value == null) { throw new NullPointerException(); }

          label_ = value;
          onChanged();
          return this;
        }

        public TagBuilder setLabelBytes(
          ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          // Rejects bytes that are not valid UTF-8, the same rule the parser applies to field 2.
          AbstractMessageLite.checkByteStringIsUtf8(value);

          label_ = value;
          onChanged();
          return this;
        }

        public TagBuilder clearLabel() {

          // The default instance's label is the empty string set by Tag().
          label_ = Tag.getDefaultInstance().getLabel();
          onChanged();
          return this;
        }

        public TagBuilder setLikes(int value) {

          likes_ = value;
          onChanged();
          return this;
        }

        public TagBuilder clearLikes() {

          likes_ = 0;
          onChanged();
          return this;
        }

        /**
         * Unknown fields passed in are dropped, in line with getUnknownFields and the parser.
         */
        @Override
        public final TagBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
          return this;
        }

        @Override
        public final TagBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
          return this;
        }

      }

    }

    public interface TagOrBuilder extends MessageOrBuilder {
      int getLikes();
      String getLabel();
      ByteString getLabelBytes();
    }

        /**
         * An immutable message with id as field 1, title as field 2 and coins as field 3. Fields
         * at their defaults are omitted on the wire.
         */
        public static final class Reward extends GeneratedMessageV3 implements
                RewardOrBuilder {
            public static final int COINS_FIELD_NUMBER = 3;
            public static final int ID_FIELD_NUMBER = 1;
            public static final int TITLE_FIELD_NUMBER = 2;
            private static final Reward DEFAULT_INSTANCE;
            private static final Parser<Reward> PARSER;

            static {
                DEFAULT_INSTANCE = new Post.Reward();
                PARSER = new AbstractParser<Reward>() {
                    @Override
                    public Reward parsePartialFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Reward(input, extensionRegistry);
                    }
                };
            }

            private int coins_;
            private int id_;
            /**
             * This holds either a String or a ByteString. The getters convert on demand and cache
             * the result here. Volatile makes a cached conversion written by one thread visible to
             * other threads.
             */
            private volatile java.lang.Object title_;
            private static final long serialVersionUID = 0L;
            private byte memoizedIsInitialized = -1;

            private Reward(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Sets the proto defaults. The stream constructor calls this first so fields absent
             * from the input keep these values.
             */
            private Reward() {
                id_ = 0;
                title_ = "";
                coins_ = 0;
            }

            private Reward(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();

                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is (field number << 3) | wire type: 8 is field 1 as a varint,
                        // 18 is field 2 as length-delimited bytes, and 24 is field 3 as a varint.
                        // A tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                id_ = input.readInt32();
                                break;
                            case 18:
                                // readStringRequireUtf8 rejects a title whose bytes are not valid
                                // UTF-8, so after a successful parse title_ always holds a String.
                                java.lang.String s = input.readStringRequireUtf8();

                                title_ = s;
                                break;
                            case 24:
                                coins_ = input.readInt32();
                                break;
                            default:
                                // Unrecognised fields are skipped and their contents dropped.
                                // skipField returns false on an end-group tag, which ends this
                                // message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly filled message lets a builder's mergeFrom keep whatever
                    // fields were read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(this);
                } finally {
                    // This runs on both success and failure, so even a partial message is finished
                    // off before anyone sees it.
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return rewardBodyDescriptor;
            }

            /**
             * Malformed input throws InvalidProtocolBufferException rather than returning a
             * partial Reward.
             */
            public static Reward parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Reward parseFrom(ByteString data,
                                           ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data,
                        extensionRegistry);
            }

            public static Reward parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Reward parseFrom(byte[] data,
                                           ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data,
                        extensionRegistry);
            }

            /**
             * Stream read errors surface as IOException, and malformed data as
             * InvalidProtocolBufferException.
             */
            public static Reward parseFrom(
                    InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Reward parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input,
                                extensionRegistry);
            }

            /**
             * Reads a varint length prefix, then exactly that many bytes. Returns null if the
             * stream is already at its end.
             */
            public static Reward parseDelimitedFrom(
                    InputStream input)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Reward
            parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Reward parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static Reward parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input,
                                extensionRegistry);
            }

            /**
             * Each call returns a new, independent builder.
             */
            public static RewardBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static RewardBuilder newBuilder(
                    Reward prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeReward(prototype);
            }

            public static Reward getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Reward> parser() {
                return PARSER;
            }

            @Override
            public int getId2() {
                return this.id_;
            }

            @Override
            public java.lang.String getTitle() {
                // A title left as bytes is decoded once, and the String replaces the bytes so
                // later calls skip the decoding.
                Object ref = this.title_;
                if (ref instanceof java.lang.String)
                    return (java.lang.String) ref;

                java.lang.String s = ((ByteString) ref).toStringUtf8();

                this.title_ = s;
                return s;
            }

            @Override
            public ByteString getTitleBytes() {
                java.lang.Object ref = this.title_;
                if (ref instanceof java.lang.String) {

                    // Encoding is cached the same way, so writeTo and getSerializedSize encode the
                    // title only once between them.
                    ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);

                    this.title_ = b;
                    return b;
                } else {

                    return (ByteString) ref;
                }
            }

            @Override
            public int getCoins() {
                return this.coins_;
            }

            @Override
            public final boolean isInitialized() {
                // The memo uses -1 for unknown, 1 for true and 0 for false. Reward has no required
                // fields, so the first check stores 1.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Fields at their default (0 or empty) are not written. A parsed Reward therefore
                // cannot tell a zero id from one that was never set.
                if (this.id_ != 0) {
                    output.writeInt32(1, this.id_);
                }
                // Calling getTitleBytes here also caches title_ in encoded form before writeString
                // reads it.
                if (!getTitleBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, this.title_);
                }
                if (this.coins_ != 0) {
                    output.writeInt32(3, this.coins_);
                }

            }

            @Override
            public int getSerializedSize() {
                // The value -1 means the size is not yet computed. The message is immutable, so
                // the first result is cached for good.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (this.id_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(1, this.id_);
                }
                if (!getTitleBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.title_);
                }
                if (this.coins_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(3, this.coins_);
                }
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                // Any other Message type goes to the generic comparison in the superclass.
                if (!(obj instanceof Reward)) {
                    return super.equals(obj);
                }
                Reward other = (Reward) obj;

                boolean result = true;
                result = result && (getId2()
                        == other.getId2());
                // Titles are compared as decoded Strings, so one held as bytes and one held as a
                // String still compare equal.
                result = result && getTitle()
                        .equals(other.getTitle());
                result = result && (getCoins()
                        == other.getCoins());
                return result;
            }

            @Override
            public int hashCode() {
                // Zero marks the hash as uncomputed. A hash that happens to come out as 0 is
                // recomputed on every call.
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptorForType().hashCode();
                // Mixing in each field number makes equal values in different fields hash
                // differently. For example, id 5 with coins 0 does not collide with id 0 with
                // coins 5.
                hash = (37 * hash) + ID_FIELD_NUMBER;
                hash = (53 * hash) + getId2();
                hash = (37 * hash) + TITLE_FIELD_NUMBER;
                hash = (53 * hash) + getTitle().hashCode();
                hash = (37 * hash) + COINS_FIELD_NUMBER;
                hash = (53 * hash) + getCoins();
                hash = (29 * hash) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            @Override
            public RewardBuilder toBuilder() {
                // The default instance holds only defaults, so a fresh builder already matches it
                // and no merge is needed.
                return (this == DEFAULT_INSTANCE)
                        ? new RewardBuilder()
                        : (new RewardBuilder()).mergeReward(this);
            }

            @Override
            protected RewardBuilder newBuilderForType(BuilderParent parent) {
                return new RewardBuilder(parent);
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                // Reflective access through setField, clearField and similar calls goes through
                // this table, which is bound to Reward and RewardBuilder on first use.
                return fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Reward.class, RewardBuilder.class);
            }

            @Override
            public Reward getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public RewardBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            @Override
            public Parser<Reward> getParserForType() {
                return PARSER;
            }

            /**
             * A mutable builder for Reward. Every setter calls onChanged so a parent builder, if
             * any, sees the change.
             */
            public static final class RewardBuilder extends
                    GeneratedMessageV3.Builder<RewardBuilder> implements
                    RewardOrBuilder {

                public static final Descriptors.Descriptor getDescriptor() {
                    return rewardBodyDescriptor;
                }

                private int coins_;
                private int id_;
                private Object title_ = "";

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return fieldAccessorTable
                            .ensureFieldAccessorsInitialized(Reward.class, RewardBuilder.class);
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders);
                }

                @Override
                public RewardBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Reward buildPartial() {
                    // The title reference is shared with the new message. Both possible forms are
                    // immutable, so later builder changes do not reach it.
                    Reward result = new Reward(this);
                    result.id_ = this.id_;
                    result.title_ = this.title_;
                    result.coins_ = this.coins_;
                    onBuilt();
                    return result;
                }

                @Override
                public RewardBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public RewardBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public RewardBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public RewardBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public final RewardBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                @Override
                public RewardBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    // Whether parsing succeeds or fails, whatever was read is merged into this
                    // builder. On failure the exception is rethrown afterwards.
                    Reward parsedMessage = null;
                    try {
                        parsedMessage = (Reward) PARSER.parsePartialFrom(input,
                                extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Reward) e.getUnfinishedMessage();
                        // If the failure wraps an underlying IOException, that exception is
                        // rethrown in place of the protocol error.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeReward(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public int getId2() {
                    return this.id_;
                }

                public RewardBuilder setId2(int value) {

                    this.id_ = value;
                    onChanged();
                    return this;
                }

                public RewardBuilder clearId2() {

                    this.id_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public java.lang.String getTitle() {
                    java.lang.Object ref = this.title_;
                    if (!(ref instanceof java.lang.String)) {
                        java.lang.String s = ((ByteString) ref).toStringUtf8();

                        this.title_ = s;
                        return s;
                    } else {
                        return (java.lang.String) ref;
                    }
                }

                public RewardBuilder setTitle(
                        java.lang.String value) {
                    // A null title is rejected with NullPointerException. Use clearTitle to reset
                    // it.
                    Objects.requireNonNull(value);

                    this.title_ = value;
                    onChanged();
                    return this;
                }

                public RewardBuilder clearTitle() {

                    // The default instance's title is the empty string.
                    this.title_ = getDefaultInstance().getTitle();
                    onChanged();
                    return this;
                }

                @Override
                public ByteString getTitleBytes() {
                    Object ref = this.title_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((java.lang.String) ref);

                        this.title_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                public RewardBuilder setTitleBytes(
                        ByteString value) {
                    Objects.requireNonNull(value);
                    // Bytes that are not valid UTF-8 are rejected here, which keeps getTitle's
                    // decoding lossless.
                    checkByteStringIsUtf8(value);

                    this.title_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public int getCoins() {
                    return this.coins_;
                }

                public RewardBuilder setCoins(int value) {

                    this.coins_ = value;
                    onChanged();
                    return this;
                }

                public RewardBuilder clearCoins() {

                    this.coins_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public RewardBuilder mergeFrom(final Message other) {
                    if (other instanceof Reward) {
                        return mergeReward((Reward) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public RewardBuilder mergeReward(Reward other) {
                    // Merging the shared default instance would change nothing, so it returns at
                    // once.
                    if (other == Reward.getDefaultInstance()) return this;
                    // Only non-default fields are copied. A zero id, empty title or zero coins in
                    // other never overwrites a value already set here.
                    if (other.getId2() != 0) {
                        setId2(other.getId2());
                    }
                    if (!other.getTitle().isEmpty()) {
                        // The stored form (String or ByteString) is shared as is. Both forms are
                        // immutable.
                        this.title_ = other.title_;
                        onChanged();
                    }
                    if (other.getCoins() != 0) {
                        setCoins(other.getCoins());
                    }
                    onChanged();

                    return this;
                }

                @Override
                public Reward build() {
                    Reward result = buildPartial();
                    // Reward.isInitialized always returns true, so build returns the same result
                    // as buildPartial.
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public RewardBuilder clone() {
                    return super.clone();
                }

                @Override
                public RewardBuilder clear() {
                    // Resets every field to its proto default: id 0, empty title, coins 0.
                    super.clear();
                    this.id_ = 0;

                    this.title_ = "";

                    this.coins_ = 0;

                    return this;
                }

                @Override
                public Reward getDefaultInstanceForType() {
                    return Reward.getDefaultInstance();
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return rewardBodyDescriptor;
                }

                private RewardBuilder() {
                    maybeForceBuilderInitialization();
                }

                private RewardBuilder(BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                @Override
                public final RewardBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        /**
         * A read-only view implemented by both Reward and RewardBuilder, so readers can accept
         * either.
         */
        public interface RewardOrBuilder extends
                MessageOrBuilder {
            ByteString getTitleBytes();

            int getCoins();

            int getId2();

            String getTitle();
        }
    }

}
