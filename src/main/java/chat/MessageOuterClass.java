package chat;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class MessageOuterClass {
  private static final Descriptors.Descriptor messageDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_webchat_Message_fieldAccessorTable;
  private static final Descriptors.Descriptor targetDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable kindFieldAccessorTable;
  private static final Descriptors.Descriptor contentDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
  private static final Descriptors.Descriptor articleDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable eventBodyFieldAccessorTable;
  private static final Descriptors.Descriptor textBodyDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable textBodyFieldAccessorTable;
  private static final Descriptors.Descriptor imageBodyDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable dimensionsFieldAccessorTable;
  private static final Descriptors.Descriptor voiceBodyDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable voiceBodyFieldAccessorTable;
  private static final Descriptors.Descriptor shareBodyDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable shareBodyFieldAccessors;
  private static final Descriptors.Descriptor redPacketBodyDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable redPacketBodyFieldAccessorTable;
  private static final Descriptors.Descriptor noteDescriptor2;
  private static final GeneratedMessageV3.FieldAccessorTable itemFieldAccessors;
  private static final Descriptors.Descriptor articleBodyDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable articleBodyFieldAccessors;
  private static final Descriptors.Descriptor itemDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable3;
  private static final Descriptors.Descriptor commentDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable paidInfoFieldAccessorTable;
  private static final Descriptors.Descriptor noteDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable2;
  private static final Descriptors.Descriptor cleanUserMessageDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable cleanUserMessageFieldAccessorTable;
  private static final Descriptors.Descriptor likeBodyDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable likeBodyFieldAccessorTable;
  private static final Descriptors.Descriptor rewardBodyDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable rewardBodyFieldAccessorTable;
  private static Descriptors.FileDescriptor fileDescriptor;

  private MessageOuterClass() {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensionsLite(registry);
  }

  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

  public static void registerAllExtensionsLite(ExtensionRegistryLite registry) {}

  static {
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

    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {

              @Override
              public ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
              }
            };

    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);

    messageDescriptor = getFileDescriptor().getMessageTypes().get(0);

    String[] fieldNames1 = {"Sender", "Receiver", "BodyKind", "Body", "CreateTime", "Id",};
    internal_static_webchat_Message_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            messageDescriptor, fieldNames1);

    targetDescriptor = messageDescriptor.getNestedTypes().get(0);

    String[] fieldNames2 = {"Kind", "Id",};
    kindFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(targetDescriptor, fieldNames2);

    contentDescriptor = messageDescriptor.getNestedTypes().get(1);

    String[] fieldNames3 = {"Text",};
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(contentDescriptor, fieldNames3);

    articleDescriptor = messageDescriptor.getNestedTypes().get(2);

    String[] fieldNames4 = {"Text", "UserId",};
    eventBodyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(articleDescriptor, fieldNames4);

    textBodyDescriptor = messageDescriptor.getNestedTypes().get(3);

    String[] fieldNames5 = {"Text",};
    textBodyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(textBodyDescriptor, fieldNames5);

    imageBodyDescriptor = messageDescriptor.getNestedTypes().get(4);

    String[] fieldNames6 = {"ImageUrl", "Height", "Width",};
    dimensionsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(imageBodyDescriptor, fieldNames6);

    voiceBodyDescriptor = messageDescriptor.getNestedTypes().get(5);

    String[] fieldNames7 = {"VoiceUrl", "Time",};
    voiceBodyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(voiceBodyDescriptor, fieldNames7);

    shareBodyDescriptor = messageDescriptor.getNestedTypes().get(6);

    String[] fieldNames8 = {"IconUrl", "Title", "Content", "Url", "Kind",};
    shareBodyFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(shareBodyDescriptor, fieldNames8);

    redPacketBodyDescriptor = messageDescriptor.getNestedTypes().get(7);

    String[] fieldNames9 = {"Id", "Greeting",};
    redPacketBodyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(redPacketBodyDescriptor, fieldNames9);

    noteDescriptor2 = messageDescriptor.getNestedTypes().get(8);

    String[] fieldNames10 = {"RemoveMessageId", "Text",};
    itemFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(noteDescriptor2, fieldNames10);

    articleBodyDescriptor = messageDescriptor.getNestedTypes().get(9);

    String[] fieldNames11 = {"Id", "Title", "CoverImageUrl", "CreateTime", "LiveInfo", "PaidInfo",};
    articleBodyFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(articleBodyDescriptor,
            fieldNames11);

    itemDescriptor = articleBodyDescriptor.getNestedTypes().get(0);

    String[] fieldNames12 = {"CreateTime", "UpdateCount",};
    fieldAccessorTable3 = new GeneratedMessageV3.FieldAccessorTable(itemDescriptor, fieldNames12);

    commentDescriptor = articleBodyDescriptor.getNestedTypes().get(1);

    String[] fieldNames13 = {"Price",};
    paidInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(commentDescriptor, fieldNames13);

    noteDescriptor = messageDescriptor.getNestedTypes().get(10);

    String[] fieldNames14 = {"Id", "Greeting", "Name", "AvatarUrl",};
    fieldAccessorTable2 = new GeneratedMessageV3.FieldAccessorTable(noteDescriptor, fieldNames14);

    cleanUserMessageDescriptor = messageDescriptor.getNestedTypes().get(11);

    String[] fieldNames15 = {"UserId",};
    cleanUserMessageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(cleanUserMessageDescriptor, fieldNames15);

    likeBodyDescriptor = messageDescriptor.getNestedTypes().get(12);

    String[] fieldNames16 = {"LikeUserId", "LikeUserName",};
    likeBodyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(likeBodyDescriptor, fieldNames16);

    rewardBodyDescriptor = messageDescriptor.getNestedTypes().get(13);

    String[] fieldNames17 = {"RewardUserId", "RewardUserName", "Coins",};
    rewardBodyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rewardBodyDescriptor, fieldNames17);
  }

  public interface PostProtoOrBuilder extends MessageOrBuilder {

    /**
     * <code>.webchat.Message.Transceiver sender = 1;</code>
     */
    boolean hasSender();

    /**
     * <code>.webchat.Message.Transceiver receiver = 2;</code>
     */
    boolean hasHeader();

    /**
     * <code>.webchat.Message.BodyKind bodyKind = 3;</code>
     */
    Post.Status getBodyKind();

    /**
     * <code>.webchat.Message.Transceiver receiver = 2;</code>
     */
    Post.Payload getDetail();

    /**
     * <code>bytes body = 4;</code>
     */
    ByteString getBody();

    /**
     * <code>int64 create_time = 5;</code>
     */
    long getCreateTime();

    /**
     * <code>int64 id = 6;</code>
     */
    long getId();

    Post.PayloadOrBuilder getSenderOrBuilder();

    Post.PayloadOrBuilder getDetailOrBuilder();

    /**
     * <code>.webchat.Message.Transceiver sender = 1;</code>
     */
    Post.Payload getSender();

    /**
     * <code>.webchat.Message.BodyKind bodyKind = 3;</code>
     */
    int getCount();
  }

  public static final class Post extends GeneratedMessageV3 implements PostProtoOrBuilder {

    public interface ItemOrBuilder extends MessageOrBuilder {
      ByteString getCategoryBytes();

      int getId();

      String getName();

      ByteString getNameBytes();

      String getCategory();

      String getAvatarUrl();

      ByteString getAvatarUrlBytes();
    }

    public interface PostOrBuilder extends MessageOrBuilder {
      boolean hasLiveInfo();

      Item.MetaOrBuilder getState();

      ByteString getCoverImageUrlBytes();

      long getCreateTime();

      int getId();

      String getTitle();

      ByteString getTitleBytes();

      boolean hasTitle();

      Item.ImageOrBuilder getMeta();

      String getCoverImageUrl();

      Item.PriceOrBuilder getPrice();

      Item.HeaderBuilder getPrice2();
    }

    public interface PayloadOrBuilder extends MessageOrBuilder {
      int getId();

      Payload.ObjectType getKind();

      int getKindValue();
    }

    public static final int BODY_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 6;
    public static final int BODY_KIND_FIELD_NUMBER = 3;
    public static final int CREATE_TIME_FIELD_NUMBER = 5;
    public static final int SENDER_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static final int RECEIVER_FIELD_NUMBER = 2;
    private static final Post DEFAULT_INSTANCE = new Post();
    private static final com.google.protobuf.Parser<Post> PARSER =
            new AbstractParser<Post>() {
              @Override
              public Post parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                return new Post(input, extensionRegistry);
              }
            };

    private byte memoizedIsInitialized = -1;

    /**
     * <code>.webchat.Message.BodyKind bodyKind = 3;</code>
     */
    private int bitField;

    /**
     * <code>bytes body = 4;</code>
     */
    private ByteString body = ByteString.EMPTY;

    /**
     * <code>int64 create_time = 5;</code>
     */
    private long createTime;

    /**
     * <code>int64 id = 6;</code>
     */
    private long id;

    /**
     * <code>.webchat.Message.Transceiver receiver = 2;</code>
     */
    private Payload receiver;

    /**
     * <code>.webchat.Message.Transceiver sender = 1;</code>
     */
    private Payload detail;

    public static Post getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Post parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Post parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static EnvelopeBuilder newBuilder(
            Post prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeRecord(prototype);
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return MessageOuterClass.messageDescriptor;
    }

    public static Post parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Post parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Post parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Post parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<Post> parser() {
      return PARSER;
    }

    public static Post parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Post parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Post parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Post parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static EnvelopeBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public boolean hasSender() {
      return detail != null;
    }

    @Override
    public boolean hasHeader() {
      return receiver != null;
    }

    @Override
    public Status getBodyKind() {
      Status result = Status.valueOf(bitField);
      return result == null ? Status.UNRECOGNIZED : result;
    }

    @Override
    public EnvelopeBuilder newBuilderForType() {
      return newBuilder();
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
      result = result && (hasSender() == other.hasSender());
      if (hasSender()) {
        result = result && getSender()
                .equals(other.getSender());
      }
      result = result && (hasHeader() == other.hasHeader());
      if (hasHeader()) {
        result = result && getDetail()
                .equals(other.getDetail());
      }
      result = result && bitField == other.bitField;
      result = result && getBody()
              .equals(other.getBody());
      result = result && (getCreateTime()
              == other.getCreateTime());
      result = result && (getId()
              == other.getId());
      return result;
    }

    /**
     * <code>.webchat.Message.Transceiver receiver = 2;</code>
     */
    @Override
    public Payload getDetail() {
      return receiver == null ? Payload.getDefaultInstance() : receiver;
    }

    /**
     * <code>bytes body = 4;</code>
     */
    @Override
    public ByteString getBody() {
      return body;
    }

    /**
     * <code>int64 create_time = 5;</code>
     */
    @Override
    public long getCreateTime() {
      return createTime;
    }

    /**
     * <code>int64 id = 6;</code>
     */
    @Override
    public long getId() {
      return id;
    }

    @Override
    public com.google.protobuf.Parser<Post> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (detail != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, getSender());
      }
      if (receiver != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(2, getDetail());
      }
      if (bitField != Status.TIPS
              .getNumber()) {
        size += com.google.protobuf.CodedOutputStream
                .computeEnumSize(3, bitField);
      }
      if (!body.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
                .computeBytesSize(4, body);
      }
      if (createTime != 0L) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt64Size(5, createTime);
      }
      if (id != 0L) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt64Size(6, id);
      }
      memoizedSize = size;
      return size;
    }
  }

}
