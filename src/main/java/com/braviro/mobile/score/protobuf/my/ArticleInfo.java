/*
 * Holds one immutable ArticleInfo protobuf message with two int fields, seven singular sub-message
 * fields and one repeated Group field named bar, together with the Builder that assembles it.
 * Bytes come in through the static parse methods, which all hand off to PARSER; its
 * parsePartialFrom runs the stream constructor, which reads the input tag by tag into the fields.
 * writeTo and getSerializedSize walk the same fields in ascending field number to produce bytes. A
 * Builder keeps each message field either as a plain value or as a lazily created field builder,
 * and buildPartial copies whichever side is active into a fresh message. A list-ownership bit lets
 * messages and builders share the bar list until one side needs to change it.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.GeneratedMessageV3;

public final class ArticleInfo extends
        GeneratedMessageV3 implements
        ArticleInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty message, created in the static block below. newBuilder, toBuilder and the
   * Builder's typed mergeFrom compare against it by identity so they can skip work.
   */
  private static final com.braviro.mobile.score.protobuf.my.ArticleInfo DEFAULT_INSTANCE;
  /**
   * Wire field numbers. writeTo and hashCode use them as keys, and they must agree with the tags
   * in the parsing constructor: tag = field << 3 | wire type, so field 9 is read under tag 74 = 9
   * * 8 + 2.
   */
  public static final int ADD_TIME_FIELD_NUMBER = 9;
  public static final int ARTICLE_ID_FIELD_NUMBER = 1;
  public static final int ARTICLE_TYPE_FIELD_NUMBER = 2;
  public static final int AUTHOR_FIELD_NUMBER = 8;
  public static final int BAR_FIELD_NUMBER = 10;
  public static final int BROWSE_NUM_FIELD_NUMBER = 5;
  public static final int CHARGE_FIELD_NUMBER = 4;
  public static final int TEAM_FIELD_NUMBER = 7;
  public static final int TITLE_FIELD_NUMBER = 3;
  public static final int UPDATE_NUM_FIELD_NUMBER = 6;
  /**
   * The only parser for this type. Every static parseFrom and parseDelimitedFrom overload,
   * getParserForType and the Builder's stream mergeFrom go through it, and it builds each result
   * with the private stream constructor.
   */
  private static final com.google.protobuf.Parser<ArticleInfo>
          PARSER = new com.google.protobuf.AbstractParser<ArticleInfo>() {
    @java.lang.Override
    public ArticleInfo parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      // Returns whatever was read without an initialization check. The checking entry points
      // inherited from AbstractParser call this first and then test isInitialized on the result.
      return new ArticleInfo(input, extensionRegistry);
    }
  };

  static {
    // Uses the no-argument constructor, so both ints are 0, every message field is null and bar_
    // is the shared empty list.
    DEFAULT_INSTANCE = new com.braviro.mobile.score.protobuf.my.ArticleInfo();
  }

  public static com.braviro.mobile.score.protobuf.my.ArticleInfo
  getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    // The reflection metadata is held in ArticleInfoOuterClass. The Builder's getDescriptor and
    // getDescriptorForType return this same descriptor object.
    return com.braviro.mobile.score.protobuf.my.ArticleInfoOuterClass.internal_static_my_ArticleInfo_descriptor;
  }

  public static Builder newBuilder() {
    // Calls toBuilder on the default instance, which takes the identity shortcut and returns an
    // empty Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes as one message. This suits
   * streams that hold several messages back to back, unlike parseFrom(InputStream), which reads to
   * the end of the stream.
   */
  public static com.braviro.mobile.score.protobuf.my.ArticleInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.braviro.mobile.score.protobuf.my.ArticleInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException on malformed bytes. Overloads without a registry
    // argument parse with an empty extension registry.
    return PARSER.parseFrom(data);
  }

  public static com.google.protobuf.Parser<ArticleInfo> parser() {
    return PARSER;
  }

  /**
   * Stays zero in every finished message: buildPartial resets it, and the parsing constructor
   * tracks list ownership in a local variable instead.
   */
  private int bitField0_;
  /**
   * Plain int with no presence tracking. A value of 0 counts as unset, so it is not written by
   * writeTo and not copied by the Builder's mergeFrom.
   */
  private int articleId_;
  private int articleType_;
  /**
   * Null means the title is absent. Getters substitute the StringValue default instance while
   * hasTitle reports the null, so a present title holding default contents and a missing title
   * stay distinguishable.
   */
  private com.google.protobuf.StringValue title_;
  private com.braviro.mobile.score.protobuf.base.ChargeInfo charge_;
  /**
   * Uses the Int32Value wrapper, so a present value of 0 can be told apart from no value at all.
   * The same holds for updateNum_.
   */
  private com.google.protobuf.Int32Value browseNum_;
  private com.google.protobuf.Int32Value updateNum_;
  private com.braviro.mobile.score.protobuf.base.Group team_;
  private com.braviro.mobile.score.protobuf.base.User author_;
  private com.google.protobuf.Timestamp addTime_;
  /**
   * Repeated Group field. After construction it is either the shared empty list or an unmodifiable
   * list, and getBarList hands it out directly without a copy.
   */
  private java.util.List<com.braviro.mobile.score.protobuf.base.Group>
          bar_;

  /**
   * Used only for DEFAULT_INSTANCE and as the first step of the stream constructor, so parsing
   * starts from zero values and an empty list.
   */
  private ArticleInfo() {
    articleId_ = 0;
    articleType_ = 0;
    bar_ = java.util.Collections.emptyList();
  }

  /**
   * Builder path. buildPartial assigns every field right after this constructor returns.
   */
  private ArticleInfo(
          com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private ArticleInfo(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    // Seeds the defaults, so fields missing from the input end up as 0, null or the empty list.
    this();
    // Local ownership flag. Bit 0x200 set means bar_ has been replaced by a fresh ArrayList that
    // this parse may append to.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop through case 0. Any other
        // value packs the field number and the wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Handles every tag not listed below, including a known field number that arrives with
          // an unexpected wire type, by skipping it. skipField returns false on an end-group tag,
          // which also stops the loop. Placing default first has no effect on matching, because a
          // Java switch matches by value.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 = field 1 << 3 | wire type 0 (varint).
          case 8: {
            articleId_ = input.readInt32();

            break;
          }
          // Tag 16 = field 2, varint.
          case 16: {
            articleType_ = input.readInt32();

            break;
          }
          // Tag 26 = field 3 << 3 | wire type 2 (length-delimited). If the field occurs more than
          // once in the input, the new value is merged into the earlier one rather than replacing
          // it, which is protobuf's rule for a singular message field.
          case 26: {
            // The builder is taken from the old value before readMessage overwrites title_.
            // mergeFrom then lays the new value over the old one, and buildPartial avoids an
            // initialization check.
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (title_ != null) {
              subBuilder = title_.toBuilder();
            }
            title_ = input.readMessage(
                    com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(title_);
              title_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 34 = field 4, with the same merge-on-repeat handling as title.
          case 34: {
            com.braviro.mobile.score.protobuf.base.ChargeInfo.Builder subBuilder = null;
            if (charge_ != null) {
              subBuilder = charge_.toBuilder();
            }
            charge_ = input.readMessage(
                    com.braviro.mobile.score.protobuf.base.ChargeInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(charge_);
              charge_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 42 = field 5. A second occurrence merges, so an earlier wrapper holding 3 followed
          // by one holding 7 leaves 7.
          case 42: {
            com.google.protobuf.Int32Value.Builder subBuilder = null;
            if (browseNum_ != null) {
              subBuilder = browseNum_.toBuilder();
            }
            browseNum_ = input.readMessage(
                    com.google.protobuf.Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(browseNum_);
              browseNum_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 50 = field 6, with the same handling as browseNum.
          case 50: {
            com.google.protobuf.Int32Value.Builder subBuilder = null;
            if (updateNum_ != null) {
              subBuilder = updateNum_.toBuilder();
            }
            updateNum_ = input.readMessage(
                    com.google.protobuf.Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(updateNum_);
              updateNum_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 58 = field 7, with the same merge-on-repeat handling.
          case 58: {
            com.braviro.mobile.score.protobuf.base.Group.Builder subBuilder = null;
            if (team_ != null) {
              subBuilder = team_.toBuilder();
            }
            team_ = input.readMessage(
                    com.braviro.mobile.score.protobuf.base.Group.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(team_);
              team_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 66 = field 8, with the same merge-on-repeat handling.
          case 66: {
            com.braviro.mobile.score.protobuf.base.User.Builder subBuilder = null;
            if (author_ != null) {
              subBuilder = author_.toBuilder();
            }
            author_ = input.readMessage(
                    com.braviro.mobile.score.protobuf.base.User.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(author_);
              author_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 74 = field 9, with the same merge-on-repeat handling.
          case 74: {
            com.google.protobuf.Timestamp.Builder subBuilder = null;
            if (addTime_ != null) {
              subBuilder = addTime_.toBuilder();
            }
            addTime_ = input.readMessage(
                    com.google.protobuf.Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(addTime_);
              addTime_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 82 = field 10 << 3 | 2. Each occurrence appends one Group. The first occurrence
          // swaps the shared empty list for a new ArrayList and sets the local bit, so later
          // occurrences reuse that list.
          case 82: {
            if ((mutable_bitField0_ & 0x00000200) != 0x00000200) {
              bar_ = new java.util.ArrayList<com.braviro.mobile.score.protobuf.base.Group>();
              mutable_bitField0_ |= 0x00000200;
            }
            bar_.add(
                    input.readMessage(
                            com.braviro.mobile.score.protobuf.base.Group.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaching this partly filled object lets the Builder's stream mergeFrom keep the fields
      // that were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped, so callers see one exception type that still carries the
      // partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even the unfinished message handed out above ends with
      // a read-only bar_. The bit test keeps the shared empty list from being wrapped when no
      // Group was read.
      if ((mutable_bitField0_ & 0x00000200) == 0x00000200) {
        bar_ = java.util.Collections.unmodifiableList(bar_);
      }
      makeExtensionsImmutable();
    }
  }

  public static com.braviro.mobile.score.protobuf.my.ArticleInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.braviro.mobile.score.protobuf.my.ArticleInfo parseFrom(
          byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  /**
   * Reads the stream to its end as one message, with no length prefix expected.
   */
  public static com.braviro.mobile.score.protobuf.my.ArticleInfo parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }

  public static com.braviro.mobile.score.protobuf.my.ArticleInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.braviro.mobile.score.protobuf.my.ArticleInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.braviro.mobile.score.protobuf.my.ArticleInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Reads from the coded stream's current position until its end or current limit, so one stream
   * can be positioned and limited by the caller.
   */
  public static com.braviro.mobile.score.protobuf.my.ArticleInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }

  public static com.braviro.mobile.score.protobuf.my.ArticleInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Instance-level access to the same PARSER, for generic protobuf code that holds only a Message
   * reference.
   */
  @java.lang.Override
  public com.google.protobuf.Parser<ArticleInfo> getParserForType() {
    return PARSER;
  }

  /**
   * Used when this message is edited as a nested field of another builder. The parent is told
   * about changes through the Builder's onChanged calls.
   */
  @java.lang.Override
  protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  @java.lang.Override
  public com.braviro.mobile.score.protobuf.my.ArticleInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }

  /**
   * ensureFieldAccessorsInitialized builds the reflection accessors once, from this class and its
   * Builder. The getter and setter names in both classes therefore have to match the descriptor's
   * field names.
   */
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return com.braviro.mobile.score.protobuf.my.ArticleInfoOuterClass.internal_static_my_ArticleInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    com.braviro.mobile.score.protobuf.my.ArticleInfo.class, com.braviro.mobile.score.protobuf.my.ArticleInfo.Builder.class);
  }

  public int getArticleId() {
    return articleId_;
  }

  public int getArticleType() {
    return articleType_;
  }

  /**
   * Presence of a message field is tracked only by null; no bit is involved. The other has*
   * methods work the same way.
   */
  public boolean hasTitle() {
    return title_ != null;
  }

  /**
   * Never returns null. An absent title yields the StringValue default instance, and only hasTitle
   * reveals that it is absent.
   */
  public com.google.protobuf.StringValue getTitle() {
    return title_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : title_;
  }

  /**
   * Returns the message itself, because a finished message serves as its own read-only view.
   */
  public com.google.protobuf.StringValueOrBuilder getTitleOrBuilder() {
    return getTitle();
  }

  public boolean hasCharge() {
    return charge_ != null;
  }

  public com.braviro.mobile.score.protobuf.base.ChargeInfo getCharge() {
    return charge_ == null ? com.braviro.mobile.score.protobuf.base.ChargeInfo.getDefaultInstance() : charge_;
  }

  public com.braviro.mobile.score.protobuf.base.ChargeInfoOrBuilder getChargeOrBuilder() {
    return getCharge();
  }

  public boolean hasBrowseNum() {
    return browseNum_ != null;
  }

  public com.google.protobuf.Int32Value getBrowseNum() {
    return browseNum_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : browseNum_;
  }

  public com.google.protobuf.Int32ValueOrBuilder getBrowseNumOrBuilder() {
    return getBrowseNum();
  }

  public boolean hasUpdateNum() {
    return updateNum_ != null;
  }

  public com.google.protobuf.Int32Value getUpdateNum() {
    return updateNum_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : updateNum_;
  }

  public com.google.protobuf.Int32ValueOrBuilder getUpdateNumOrBuilder() {
    return getUpdateNum();
  }

  public boolean hasTeam() {
    return team_ != null;
  }

  public com.braviro.mobile.score.protobuf.base.Group getTeam() {
    return team_ == null ? com.braviro.mobile.score.protobuf.base.Group.getDefaultInstance() : team_;
  }

  public com.braviro.mobile.score.protobuf.base.GroupOrBuilder getTeamOrBuilder() {
    return getTeam();
  }

  public boolean hasAuthor() {
    return author_ != null;
  }

  public com.braviro.mobile.score.protobuf.base.User getAuthor() {
    return author_ == null ? com.braviro.mobile.score.protobuf.base.User.getDefaultInstance() : author_;
  }

  public com.braviro.mobile.score.protobuf.base.UserOrBuilder getAuthorOrBuilder() {
    return getAuthor();
  }

  public boolean hasAddTime() {
    return addTime_ != null;
  }

  public com.google.protobuf.Timestamp getAddTime() {
    return addTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : addTime_;
  }

  public com.google.protobuf.TimestampOrBuilder getAddTimeOrBuilder() {
    return getAddTime();
  }

  /**
   * Returns the internal list without copying. It is either the shared empty list or an
   * unmodifiable list, so callers cannot change this message through it.
   */
  public java.util.List<com.braviro.mobile.score.protobuf.base.Group> getBarList() {
    return bar_;
  }

  public java.util.List<? extends com.braviro.mobile.score.protobuf.base.GroupOrBuilder>
  getBarOrBuilderList() {
    return bar_;
  }

  public int getBarCount() {
    return bar_.size();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getBarCount() - 1.
   */
  public com.braviro.mobile.score.protobuf.base.Group getBar(int index) {
    return bar_.get(index);
  }

  public com.braviro.mobile.score.protobuf.base.GroupOrBuilder getBarOrBuilder(
          int index) {
    return bar_.get(index);
  }

  /**
   * -1 means not yet checked and 1 means checked. Nothing ever sets it to 0, so isInitialized
   * reports true from the first call on.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * There is nothing to test, so the first call stores 1 and every later call returns from the
   * cache.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field number and skips zero ints and null messages, so the default
   * instance produces no bytes. Each sub-message is written after a length prefix, which the
   * library computes from that sub-message's serialized size.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws java.io.IOException {
    // Zero is the default and is left off the wire. A reader that never sees field 1 ends up with
    // 0 anyway, so the round trip is unchanged.
    if (articleId_ != 0) {
      output.writeInt32(1, articleId_);
    }
    if (articleType_ != 0) {
      output.writeInt32(2, articleType_);
    }
    // Uses the field itself for the presence test rather than getTitle, because getTitle never
    // returns null.
    if (title_ != null) {
      output.writeMessage(3, getTitle());
    }
    if (charge_ != null) {
      output.writeMessage(4, getCharge());
    }
    if (browseNum_ != null) {
      output.writeMessage(5, getBrowseNum());
    }
    if (updateNum_ != null) {
      output.writeMessage(6, getUpdateNum());
    }
    if (team_ != null) {
      output.writeMessage(7, getTeam());
    }
    if (author_ != null) {
      output.writeMessage(8, getAuthor());
    }
    if (addTime_ != null) {
      output.writeMessage(9, getAddTime());
    }
    // Each Group becomes its own field 10 record, so the order in bar_ is the order on the wire
    // and the order a parse rebuilds.
    for (int i = 0;
         i < bar_.size();
         i++) {
      output.writeMessage(10, bar_.get(i));
    }
  }

  /**
   * Caches the result in memoizedSize, where -1 means not yet computed. The cache relies on a
   * finished message never changing. The conditions below must mirror writeTo exactly, or length
   * prefixes would disagree with the bytes written.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (articleId_ != 0) {
      // Counts the tag and the varint value. For example, articleId_ = 5 costs 1 tag byte plus 1
      // value byte, so 2 bytes. A negative int is sign-extended to 64 bits and its value takes 10
      // bytes.
      size += com.google.protobuf.CodedOutputStream
              .computeInt32Size(1, articleId_);
    }
    if (articleType_ != 0) {
      size += com.google.protobuf.CodedOutputStream
              .computeInt32Size(2, articleType_);
    }
    if (title_ != null) {
      // Adds the tag, a varint holding the sub-message length, and the sub-message's own
      // serialized size.
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(3, getTitle());
    }
    if (charge_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(4, getCharge());
    }
    if (browseNum_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(5, getBrowseNum());
    }
    if (updateNum_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(6, getUpdateNum());
    }
    if (team_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(7, getTeam());
    }
    if (author_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(8, getAuthor());
    }
    if (addTime_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(9, getAddTime());
    }
    // Every element is counted separately, with its own tag and length, matching the loop in
    // writeTo.
    for (int i = 0;
         i < bar_.size();
         i++) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(10, bar_.get(i));
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field. Message fields must agree on presence before their values are
   * compared, so an absent title and a present default title make two messages unequal.
   */
  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof com.braviro.mobile.score.protobuf.my.ArticleInfo)) {
      // Any object that is not an ArticleInfo goes to the base-class comparison.
      return super.equals(obj);
    }
    com.braviro.mobile.score.protobuf.my.ArticleInfo other = (com.braviro.mobile.score.protobuf.my.ArticleInfo) obj;

    if (getArticleId()
            != other.getArticleId()) return false;
    if (getArticleType()
            != other.getArticleType()) return false;
    if (hasTitle() != other.hasTitle()) return false;
    if (hasTitle()) {
      if (!getTitle()
              .equals(other.getTitle())) return false;
    }
    if (hasCharge() != other.hasCharge()) return false;
    if (hasCharge()) {
      if (!getCharge()
              .equals(other.getCharge())) return false;
    }
    if (hasBrowseNum() != other.hasBrowseNum()) return false;
    if (hasBrowseNum()) {
      if (!getBrowseNum()
              .equals(other.getBrowseNum())) return false;
    }
    if (hasUpdateNum() != other.hasUpdateNum()) return false;
    if (hasUpdateNum()) {
      if (!getUpdateNum()
              .equals(other.getUpdateNum())) return false;
    }
    if (hasTeam() != other.hasTeam()) return false;
    if (hasTeam()) {
      if (!getTeam()
              .equals(other.getTeam())) return false;
    }
    if (hasAuthor() != other.hasAuthor()) return false;
    if (hasAuthor()) {
      if (!getAuthor()
              .equals(other.getAuthor())) return false;
    }
    if (hasAddTime() != other.hasAddTime()) return false;
    if (hasAddTime()) {
      if (!getAddTime()
              .equals(other.getAddTime())) return false;
    }
    // List equality is element by element and depends on order, so the same Groups in a different
    // order are unequal.
    if (!getBarList()
            .equals(other.getBarList())) return false;
    return true;
  }

  /**
   * Memoized in memoizedHashCode, where 0 means not computed. A hash that really works out to 0 is
   * therefore recomputed on every call.
   */
  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Starting from the descriptor's hash means messages of different types with matching field
    // values usually hash differently.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Each field adds its number and its value. Both ints are mixed in even when 0, while absent
    // message fields and an empty bar list add nothing. This keeps the hash consistent with
    // equals, which also tests presence.
    hash = (37 * hash) + ARTICLE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getArticleId();
    hash = (37 * hash) + ARTICLE_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getArticleType();
    if (hasTitle()) {
      hash = (37 * hash) + TITLE_FIELD_NUMBER;
      hash = (53 * hash) + getTitle().hashCode();
    }
    if (hasCharge()) {
      hash = (37 * hash) + CHARGE_FIELD_NUMBER;
      hash = (53 * hash) + getCharge().hashCode();
    }
    if (hasBrowseNum()) {
      hash = (37 * hash) + BROWSE_NUM_FIELD_NUMBER;
      hash = (53 * hash) + getBrowseNum().hashCode();
    }
    if (hasUpdateNum()) {
      hash = (37 * hash) + UPDATE_NUM_FIELD_NUMBER;
      hash = (53 * hash) + getUpdateNum().hashCode();
    }
    if (hasTeam()) {
      hash = (37 * hash) + TEAM_FIELD_NUMBER;
      hash = (53 * hash) + getTeam().hashCode();
    }
    if (hasAuthor()) {
      hash = (37 * hash) + AUTHOR_FIELD_NUMBER;
      hash = (53 * hash) + getAuthor().hashCode();
    }
    if (hasAddTime()) {
      hash = (37 * hash) + ADD_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getAddTime().hashCode();
    }
    if (getBarCount() > 0) {
      hash = (37 * hash) + BAR_FIELD_NUMBER;
      hash = (53 * hash) + getBarList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Returns a fresh empty Builder, the same as the static newBuilder.
   */
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies this message into a new Builder by merging. The default instance skips the merge,
   * because an empty Builder already matches it.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Mutable counterpart of the message. Each message field is held either as a plain value or,
   * after a nested builder has been requested, as a SingleFieldBuilderV3; the plain value is null
   * while the field builder exists. The bar list switches the same way from a plain list to a
   * RepeatedFieldBuilderV3. Every accessor checks the builder side first.
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          com.braviro.mobile.score.protobuf.my.ArticleInfoOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return com.braviro.mobile.score.protobuf.my.ArticleInfoOuterClass.internal_static_my_ArticleInfo_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return com.braviro.mobile.score.protobuf.my.ArticleInfoOuterClass.internal_static_my_ArticleInfo_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      com.braviro.mobile.score.protobuf.my.ArticleInfo.class, com.braviro.mobile.score.protobuf.my.ArticleInfo.Builder.class);
    }

    /**
     * Used by newBuilder and toBuilder. It starts with every field at its default.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Nested use. The parent receives change notifications, so an enclosing builder can drop its
     * own cached result.
     */
    private Builder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    /**
     * alwaysUseFieldBuilders is a library-wide flag. When it is set, the bar repeated builder is
     * created at once instead of on the first nested-builder request.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getBarFieldBuilder();
      }
    }

    /**
     * Only bit 0x200 is used. It is set when bar_ is a private ArrayList this Builder may change
     * in place, and clear when bar_ may be the shared empty list or a list shared with a message.
     */
    private int bitField0_;
    private int articleId_;

    /**
     * Resets every field to its default and discards the singular field builders, so builders
     * handed out earlier through getTitleBuilder and similar methods no longer affect this
     * Builder. The bar list differs: an existing repeated builder is emptied in place and kept.
     */
    public Builder clear() {
      super.clear();
      articleId_ = 0;

      articleType_ = 0;

      if (titleBuilder_ == null) {
        title_ = null;
      } else {
        title_ = null;
        titleBuilder_ = null;
      }
      if (chargeBuilder_ == null) {
        charge_ = null;
      } else {
        charge_ = null;
        chargeBuilder_ = null;
      }
      if (browseNumBuilder_ == null) {
        browseNum_ = null;
      } else {
        browseNum_ = null;
        browseNumBuilder_ = null;
      }
      if (updateNumBuilder_ == null) {
        updateNum_ = null;
      } else {
        updateNum_ = null;
        updateNumBuilder_ = null;
      }
      if (teamBuilder_ == null) {
        team_ = null;
      } else {
        team_ = null;
        teamBuilder_ = null;
      }
      if (authorBuilder_ == null) {
        author_ = null;
      } else {
        author_ = null;
        authorBuilder_ = null;
      }
      if (addTimeBuilder_ == null) {
        addTime_ = null;
      } else {
        addTime_ = null;
        addTimeBuilder_ = null;
      }
      if (barBuilder_ == null) {
        // Clearing the bit records that bar_ is now the shared empty list, which must be copied
        // before any addition.
        bar_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
      } else {
        barBuilder_.clear();
      }
      return this;
    }

    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return com.braviro.mobile.score.protobuf.my.ArticleInfoOuterClass.internal_static_my_ArticleInfo_descriptor;
    }

    public com.braviro.mobile.score.protobuf.my.ArticleInfo getDefaultInstanceForType() {
      return com.braviro.mobile.score.protobuf.my.ArticleInfo.getDefaultInstance();
    }

    /**
     * Adds the initialization check to buildPartial. The message's isInitialized always returns
     * true, so this never throws and returns the same result buildPartial would.
     */
    public com.braviro.mobile.score.protobuf.my.ArticleInfo build() {
      com.braviro.mobile.score.protobuf.my.ArticleInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Moves the current state into a new message. Active field builders are built into messages,
     * while plain values are passed by reference. The Builder stays usable afterwards.
     */
    public com.braviro.mobile.score.protobuf.my.ArticleInfo buildPartial() {
      com.braviro.mobile.score.protobuf.my.ArticleInfo result = new com.braviro.mobile.score.protobuf.my.ArticleInfo(this);
      result.articleId_ = articleId_;
      result.articleType_ = articleType_;
      if (titleBuilder_ == null) {
        result.title_ = title_;
      } else {
        result.title_ = titleBuilder_.build();
      }
      if (chargeBuilder_ == null) {
        result.charge_ = charge_;
      } else {
        result.charge_ = chargeBuilder_.build();
      }
      if (browseNumBuilder_ == null) {
        result.browseNum_ = browseNum_;
      } else {
        result.browseNum_ = browseNumBuilder_.build();
      }
      if (updateNumBuilder_ == null) {
        result.updateNum_ = updateNum_;
      } else {
        result.updateNum_ = updateNumBuilder_.build();
      }
      if (teamBuilder_ == null) {
        result.team_ = team_;
      } else {
        result.team_ = teamBuilder_.build();
      }
      if (authorBuilder_ == null) {
        result.author_ = author_;
      } else {
        result.author_ = authorBuilder_.build();
      }
      if (addTimeBuilder_ == null) {
        result.addTime_ = addTime_;
      } else {
        result.addTime_ = addTimeBuilder_.build();
      }
      // If this Builder owns a mutable bar_, the list is frozen and the bit cleared, so the
      // message and the Builder share one read-only list. The next edit in the Builder copies it
      // first through ensureBarIsMutable. Example: add two Groups, call buildPartial, then add a
      // third; the built message still holds two.
      if (barBuilder_ == null) {
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          bar_ = java.util.Collections.unmodifiableList(bar_);
          bitField0_ = (bitField0_ & ~0x00000200);
        }
        result.bar_ = bar_;
      } else {
        result.bar_ = barBuilder_.build();
      }
      result.bitField0_ = 0;
      // Marks this Builder clean, so the next onChanged reports to a parent builder again.
      onBuilt();
      return result;
    }

    /**
     * The base class builds a partial message from this Builder and merges it into a new Builder,
     * so the clone shares no field builders with this one.
     */
    public Builder clone() {
      return super.clone();
    }

    /**
     * This and the other reflection-based mutators below forward to the base class, which finds
     * the field through the accessor table from internalGetFieldAccessorTable.
     */
    public Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            java.lang.Object value) {
      return super.setField(field, value);
    }

    public Builder clearField(
            com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public Builder clearOneof(
            com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public Builder setRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * Takes the typed path for another ArticleInfo. Any other message type goes through the
     * reflective base-class merge, which rejects a message whose descriptor differs.
     */
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.braviro.mobile.score.protobuf.my.ArticleInfo) {
        return mergeFrom((com.braviro.mobile.score.protobuf.my.ArticleInfo) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Overwrites the ints only when other's values are non-zero, merges message fields recursively
     * when other has them, and appends other's bar list. Example: this has articleId 3; other has
     * articleId 0 and articleType 2. The result keeps id 3 and takes type 2.
     */
    public Builder mergeFrom(com.braviro.mobile.score.protobuf.my.ArticleInfo other) {
      // Identity test: the default instance contributes nothing, so the work is skipped.
      if (other == com.braviro.mobile.score.protobuf.my.ArticleInfo.getDefaultInstance()) {
        return this;
      }
      if (other.getArticleId() != 0) {
        setArticleId(other.getArticleId());
      }
      if (other.getArticleType() != 0) {
        setArticleType(other.getArticleType());
      }
      if (other.hasTitle()) {
        mergeTitle(other.getTitle());
      }
      if (other.hasCharge()) {
        mergeCharge(other.getCharge());
      }
      if (other.hasBrowseNum()) {
        mergeBrowseNum(other.getBrowseNum());
      }
      if (other.hasUpdateNum()) {
        mergeUpdateNum(other.getUpdateNum());
      }
      if (other.hasTeam()) {
        mergeTeam(other.getTeam());
      }
      if (other.hasAuthor()) {
        mergeAuthor(other.getAuthor());
      }
      if (other.hasAddTime()) {
        mergeAddTime(other.getAddTime());
      }
      // If this Builder's list is empty, it simply borrows other's read-only list and clears the
      // ownership bit, which avoids a copy; ensureBarIsMutable copies later only if an edit
      // follows. Otherwise the elements are appended to an owned copy.
      if (barBuilder_ == null) {
        if (!other.bar_.isEmpty()) {
          if (bar_.isEmpty()) {
            bar_ = other.bar_;
            bitField0_ = (bitField0_ & ~0x00000200);
          } else {
            ensureBarIsMutable();
            bar_.addAll(other.bar_);
          }
          onChanged();
        }
      } else {
        if (!other.bar_.isEmpty()) {
          // An empty repeated builder is discarded and replaced by other's list for the same
          // no-copy reason. It is recreated immediately only when alwaysUseFieldBuilders is set.
          if (barBuilder_.isEmpty()) {
            barBuilder_.dispose();
            barBuilder_ = null;
            bar_ = other.bar_;
            bitField0_ = (bitField0_ & ~0x00000200);
            barBuilder_ =
                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                            getBarFieldBuilder() : null;
          } else {
            barBuilder_.addAllMessages(other.bar_);
          }
        }
      }
      onChanged();
      return this;
    }

    /**
     * There is nothing to validate, so a Builder always reports itself complete.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message first and then merges it, so the result is the same as calling the
     * typed mergeFrom with a parsed message. On a parse error the partly read message is still
     * merged in the finally block before the exception propagates, which leaves this Builder
     * holding whatever was read.
     */
    public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      com.braviro.mobile.score.protobuf.my.ArticleInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.braviro.mobile.score.protobuf.my.ArticleInfo) e.getUnfinishedMessage();
        // If the constructor wrapped a plain IOException, that original IOException is rethrown
        // instead of the wrapper.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public int getArticleId() {
      return articleId_;
    }

    /**
     * Accepts any value, but 0 is the same as unset: it is not serialized and does not override
     * anything in mergeFrom.
     */
    public Builder setArticleId(int value) {

      articleId_ = value;
      onChanged();
      return this;
    }

    public Builder clearArticleId() {

      articleId_ = 0;
      onChanged();
      return this;
    }

    private int articleType_;

    public int getArticleType() {
      return articleType_;
    }

    public Builder setArticleType(int value) {

      articleType_ = value;
      onChanged();
      return this;
    }

    public Builder clearArticleType() {

      articleType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Plain value for the title, used only while titleBuilder_ is null.
     */
    private com.google.protobuf.StringValue title_;
    /**
     * Created by getTitleFieldBuilder. From then on it owns the title and title_ stays null until
     * clearTitle or clear drops the field builder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> titleBuilder_;

    /**
     * An existing field builder counts as present even if nothing was set in it. Calling
     * getTitleBuilder alone therefore makes the title appear in the built message.
     */
    public boolean hasTitle() {
      return titleBuilder_ != null || title_ != null;
    }

    public com.google.protobuf.StringValue getTitle() {
      if (titleBuilder_ == null) {
        return title_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : title_;
      } else {
        return titleBuilder_.getMessage();
      }
    }

    /**
     * On the plain path a null value throws NullPointerException. When a field builder exists, the
     * value goes to it instead.
     */
    public Builder setTitle(com.google.protobuf.StringValue value) {
      if (titleBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        title_ = value;
        onChanged();
      } else {
        titleBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * Builds builderForValue immediately, so later edits to that builder do not reach this one.
     */
    public Builder setTitle(
            com.google.protobuf.StringValue.Builder builderForValue) {
      if (titleBuilder_ == null) {
        title_ = builderForValue.build();
        onChanged();
      } else {
        titleBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * With no current title the value is taken as it is. Otherwise the two are merged field by
     * field, with the fields set in value winning, and buildPartial skips the initialization
     * check.
     */
    public Builder mergeTitle(com.google.protobuf.StringValue value) {
      if (titleBuilder_ == null) {
        if (title_ != null) {
          title_ =
                  com.google.protobuf.StringValue.newBuilder(title_).mergeFrom(value).buildPartial();
        } else {
          title_ = value;
        }
        onChanged();
      } else {
        titleBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Dropping titleBuilder_ detaches any builder handed out by getTitleBuilder, so later edits to
     * it have no effect here.
     */
    public Builder clearTitle() {
      if (titleBuilder_ == null) {
        title_ = null;
        onChanged();
      } else {
        title_ = null;
        titleBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches the title to field-builder mode, where it stays until the field is cleared, and
     * marks the title as present.
     */
    public com.google.protobuf.StringValue.Builder getTitleBuilder() {

      onChanged();
      return getTitleFieldBuilder().getBuilder();
    }

    /**
     * Read-only view that avoids building a message while a field builder is active.
     */
    public com.google.protobuf.StringValueOrBuilder getTitleOrBuilder() {
      if (titleBuilder_ != null) {
        return titleBuilder_.getMessageOrBuilder();
      } else {
        return title_ == null ?
                com.google.protobuf.StringValue.getDefaultInstance() : title_;
      }
    }

    /**
     * Seeds the new field builder with the current title, or the default instance when none is
     * set, and then nulls title_ to hand ownership over.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
    getTitleFieldBuilder() {
      if (titleBuilder_ == null) {
        titleBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getTitle(),
                getParentForChildren(),
                isClean());
        title_ = null;
      }
      return titleBuilder_;
    }

    /**
     * Same plain-value and field-builder pair as title, for field 4. Every charge method follows
     * the title rules, including presence as soon as getChargeBuilder has been called.
     */
    private com.braviro.mobile.score.protobuf.base.ChargeInfo charge_;
    private com.google.protobuf.SingleFieldBuilderV3<
            com.braviro.mobile.score.protobuf.base.ChargeInfo, com.braviro.mobile.score.protobuf.base.ChargeInfo.Builder, com.braviro.mobile.score.protobuf.base.ChargeInfoOrBuilder> chargeBuilder_;

    public boolean hasCharge() {
      return chargeBuilder_ != null || charge_ != null;
    }

    public com.braviro.mobile.score.protobuf.base.ChargeInfo getCharge() {
      if (chargeBuilder_ == null) {
        return charge_ == null ? com.braviro.mobile.score.protobuf.base.ChargeInfo.getDefaultInstance() : charge_;
      } else {
        return chargeBuilder_.getMessage();
      }
    }

    public Builder setCharge(com.braviro.mobile.score.protobuf.base.ChargeInfo value) {
      if (chargeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        charge_ = value;
        onChanged();
      } else {
        chargeBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setCharge(
            com.braviro.mobile.score.protobuf.base.ChargeInfo.Builder builderForValue) {
      if (chargeBuilder_ == null) {
        charge_ = builderForValue.build();
        onChanged();
      } else {
        chargeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges field by field into an existing charge, so fields the incoming value leaves at their
     * defaults keep their current contents.
     */
    public Builder mergeCharge(com.braviro.mobile.score.protobuf.base.ChargeInfo value) {
      if (chargeBuilder_ == null) {
        if (charge_ != null) {
          charge_ =
                  com.braviro.mobile.score.protobuf.base.ChargeInfo.newBuilder(charge_).mergeFrom(value).buildPartial();
        } else {
          charge_ = value;
        }
        onChanged();
      } else {
        chargeBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearCharge() {
      if (chargeBuilder_ == null) {
        charge_ = null;
        onChanged();
      } else {
        charge_ = null;
        chargeBuilder_ = null;
      }

      return this;
    }

    public com.braviro.mobile.score.protobuf.base.ChargeInfo.Builder getChargeBuilder() {

      onChanged();
      return getChargeFieldBuilder().getBuilder();
    }

    public com.braviro.mobile.score.protobuf.base.ChargeInfoOrBuilder getChargeOrBuilder() {
      if (chargeBuilder_ != null) {
        return chargeBuilder_.getMessageOrBuilder();
      } else {
        return charge_ == null ?
                com.braviro.mobile.score.protobuf.base.ChargeInfo.getDefaultInstance() : charge_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
            com.braviro.mobile.score.protobuf.base.ChargeInfo, com.braviro.mobile.score.protobuf.base.ChargeInfo.Builder, com.braviro.mobile.score.protobuf.base.ChargeInfoOrBuilder>
    getChargeFieldBuilder() {
      if (chargeBuilder_ == null) {
        chargeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.braviro.mobile.score.protobuf.base.ChargeInfo, com.braviro.mobile.score.protobuf.base.ChargeInfo.Builder, com.braviro.mobile.score.protobuf.base.ChargeInfoOrBuilder>(
                getCharge(),
                getParentForChildren(),
                isClean());
        charge_ = null;
      }
      return chargeBuilder_;
    }

    /**
     * Plain value and field-builder pair for field 5, handled like title.
     */
    private com.google.protobuf.Int32Value browseNum_;
    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> browseNumBuilder_;

    public boolean hasBrowseNum() {
      return browseNumBuilder_ != null || browseNum_ != null;
    }

    public com.google.protobuf.Int32Value getBrowseNum() {
      if (browseNumBuilder_ == null) {
        return browseNum_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : browseNum_;
      } else {
        return browseNumBuilder_.getMessage();
      }
    }

    public Builder setBrowseNum(com.google.protobuf.Int32Value value) {
      if (browseNumBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        browseNum_ = value;
        onChanged();
      } else {
        browseNumBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setBrowseNum(
            com.google.protobuf.Int32Value.Builder builderForValue) {
      if (browseNumBuilder_ == null) {
        browseNum_ = builderForValue.build();
        onChanged();
      } else {
        browseNumBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Int32Value has one value field, and merging copies it only when non-zero. Merging 7 over an
     * existing 3 gives 7, but merging a wrapper holding 0 leaves 3. Use setBrowseNum to store a 0.
     */
    public Builder mergeBrowseNum(com.google.protobuf.Int32Value value) {
      if (browseNumBuilder_ == null) {
        if (browseNum_ != null) {
          browseNum_ =
                  com.google.protobuf.Int32Value.newBuilder(browseNum_).mergeFrom(value).buildPartial();
        } else {
          browseNum_ = value;
        }
        onChanged();
      } else {
        browseNumBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearBrowseNum() {
      if (browseNumBuilder_ == null) {
        browseNum_ = null;
        onChanged();
      } else {
        browseNum_ = null;
        browseNumBuilder_ = null;
      }

      return this;
    }

    /**
     * Marks browseNum as present even if the returned builder is never touched, so the message
     * will carry a wrapper holding 0.
     */
    public com.google.protobuf.Int32Value.Builder getBrowseNumBuilder() {

      onChanged();
      return getBrowseNumFieldBuilder().getBuilder();
    }

    public com.google.protobuf.Int32ValueOrBuilder getBrowseNumOrBuilder() {
      if (browseNumBuilder_ != null) {
        return browseNumBuilder_.getMessageOrBuilder();
      } else {
        return browseNum_ == null ?
                com.google.protobuf.Int32Value.getDefaultInstance() : browseNum_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
    getBrowseNumFieldBuilder() {
      if (browseNumBuilder_ == null) {
        browseNumBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getBrowseNum(),
                getParentForChildren(),
                isClean());
        browseNum_ = null;
      }
      return browseNumBuilder_;
    }

    /**
     * Plain value and field-builder pair for field 6, with the same wrapper semantics as
     * browseNum.
     */
    private com.google.protobuf.Int32Value updateNum_;
    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> updateNumBuilder_;

    public boolean hasUpdateNum() {
      return updateNumBuilder_ != null || updateNum_ != null;
    }

    public com.google.protobuf.Int32Value getUpdateNum() {
      if (updateNumBuilder_ == null) {
        return updateNum_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : updateNum_;
      } else {
        return updateNumBuilder_.getMessage();
      }
    }

    public Builder setUpdateNum(com.google.protobuf.Int32Value value) {
      if (updateNumBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        updateNum_ = value;
        onChanged();
      } else {
        updateNumBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setUpdateNum(
            com.google.protobuf.Int32Value.Builder builderForValue) {
      if (updateNumBuilder_ == null) {
        updateNum_ = builderForValue.build();
        onChanged();
      } else {
        updateNumBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Same rule as mergeBrowseNum: a wrapper holding 0 does not replace an existing non-zero
     * value.
     */
    public Builder mergeUpdateNum(com.google.protobuf.Int32Value value) {
      if (updateNumBuilder_ == null) {
        if (updateNum_ != null) {
          updateNum_ =
                  com.google.protobuf.Int32Value.newBuilder(updateNum_).mergeFrom(value).buildPartial();
        } else {
          updateNum_ = value;
        }
        onChanged();
      } else {
        updateNumBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearUpdateNum() {
      if (updateNumBuilder_ == null) {
        updateNum_ = null;
        onChanged();
      } else {
        updateNum_ = null;
        updateNumBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getUpdateNumBuilder() {

      onChanged();
      return getUpdateNumFieldBuilder().getBuilder();
    }

    public com.google.protobuf.Int32ValueOrBuilder getUpdateNumOrBuilder() {
      if (updateNumBuilder_ != null) {
        return updateNumBuilder_.getMessageOrBuilder();
      } else {
        return updateNum_ == null ?
                com.google.protobuf.Int32Value.getDefaultInstance() : updateNum_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
    getUpdateNumFieldBuilder() {
      if (updateNumBuilder_ == null) {
        updateNumBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getUpdateNum(),
                getParentForChildren(),
                isClean());
        updateNum_ = null;
      }
      return updateNumBuilder_;
    }

    /**
     * Plain value and field-builder pair for field 7, holding a single Group, separate from the
     * repeated bar list of the same type.
     */
    private com.braviro.mobile.score.protobuf.base.Group team_;
    private com.google.protobuf.SingleFieldBuilderV3<
            com.braviro.mobile.score.protobuf.base.Group, com.braviro.mobile.score.protobuf.base.Group.Builder, com.braviro.mobile.score.protobuf.base.GroupOrBuilder> teamBuilder_;

    public boolean hasTeam() {
      return teamBuilder_ != null || team_ != null;
    }

    public com.braviro.mobile.score.protobuf.base.Group getTeam() {
      if (teamBuilder_ == null) {
        return team_ == null ? com.braviro.mobile.score.protobuf.base.Group.getDefaultInstance() : team_;
      } else {
        return teamBuilder_.getMessage();
      }
    }

    public Builder setTeam(com.braviro.mobile.score.protobuf.base.Group value) {
      if (teamBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        team_ = value;
        onChanged();
      } else {
        teamBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setTeam(
            com.braviro.mobile.score.protobuf.base.Group.Builder builderForValue) {
      if (teamBuilder_ == null) {
        team_ = builderForValue.build();
        onChanged();
      } else {
        teamBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Combines the existing team with the incoming one through Group's own merge rules.
     */
    public Builder mergeTeam(com.braviro.mobile.score.protobuf.base.Group value) {
      if (teamBuilder_ == null) {
        if (team_ != null) {
          team_ =
                  com.braviro.mobile.score.protobuf.base.Group.newBuilder(team_).mergeFrom(value).buildPartial();
        } else {
          team_ = value;
        }
        onChanged();
      } else {
        teamBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearTeam() {
      if (teamBuilder_ == null) {
        team_ = null;
        onChanged();
      } else {
        team_ = null;
        teamBuilder_ = null;
      }

      return this;
    }

    public com.braviro.mobile.score.protobuf.base.Group.Builder getTeamBuilder() {

      onChanged();
      return getTeamFieldBuilder().getBuilder();
    }

    public com.braviro.mobile.score.protobuf.base.GroupOrBuilder getTeamOrBuilder() {
      if (teamBuilder_ != null) {
        return teamBuilder_.getMessageOrBuilder();
      } else {
        return team_ == null ?
                com.braviro.mobile.score.protobuf.base.Group.getDefaultInstance() : team_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
            com.braviro.mobile.score.protobuf.base.Group, com.braviro.mobile.score.protobuf.base.Group.Builder, com.braviro.mobile.score.protobuf.base.GroupOrBuilder>
    getTeamFieldBuilder() {
      if (teamBuilder_ == null) {
        teamBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.braviro.mobile.score.protobuf.base.Group, com.braviro.mobile.score.protobuf.base.Group.Builder, com.braviro.mobile.score.protobuf.base.GroupOrBuilder>(
                getTeam(),
                getParentForChildren(),
                isClean());
        team_ = null;
      }
      return teamBuilder_;
    }

    /**
     * Plain value and field-builder pair for field 8, handled like title.
     */
    private com.braviro.mobile.score.protobuf.base.User author_;
    private com.google.protobuf.SingleFieldBuilderV3<
            com.braviro.mobile.score.protobuf.base.User, com.braviro.mobile.score.protobuf.base.User.Builder, com.braviro.mobile.score.protobuf.base.UserOrBuilder> authorBuilder_;

    public boolean hasAuthor() {
      return authorBuilder_ != null || author_ != null;
    }

    public com.braviro.mobile.score.protobuf.base.User getAuthor() {
      if (authorBuilder_ == null) {
        return author_ == null ? com.braviro.mobile.score.protobuf.base.User.getDefaultInstance() : author_;
      } else {
        return authorBuilder_.getMessage();
      }
    }

    public Builder setAuthor(com.braviro.mobile.score.protobuf.base.User value) {
      if (authorBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        author_ = value;
        onChanged();
      } else {
        authorBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setAuthor(
            com.braviro.mobile.score.protobuf.base.User.Builder builderForValue) {
      if (authorBuilder_ == null) {
        author_ = builderForValue.build();
        onChanged();
      } else {
        authorBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeAuthor(com.braviro.mobile.score.protobuf.base.User value) {
      if (authorBuilder_ == null) {
        if (author_ != null) {
          author_ =
                  com.braviro.mobile.score.protobuf.base.User.newBuilder(author_).mergeFrom(value).buildPartial();
        } else {
          author_ = value;
        }
        onChanged();
      } else {
        authorBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearAuthor() {
      if (authorBuilder_ == null) {
        author_ = null;
        onChanged();
      } else {
        author_ = null;
        authorBuilder_ = null;
      }

      return this;
    }

    public com.braviro.mobile.score.protobuf.base.User.Builder getAuthorBuilder() {

      onChanged();
      return getAuthorFieldBuilder().getBuilder();
    }

    public com.braviro.mobile.score.protobuf.base.UserOrBuilder getAuthorOrBuilder() {
      if (authorBuilder_ != null) {
        return authorBuilder_.getMessageOrBuilder();
      } else {
        return author_ == null ?
                com.braviro.mobile.score.protobuf.base.User.getDefaultInstance() : author_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
            com.braviro.mobile.score.protobuf.base.User, com.braviro.mobile.score.protobuf.base.User.Builder, com.braviro.mobile.score.protobuf.base.UserOrBuilder>
    getAuthorFieldBuilder() {
      if (authorBuilder_ == null) {
        authorBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.braviro.mobile.score.protobuf.base.User, com.braviro.mobile.score.protobuf.base.User.Builder, com.braviro.mobile.score.protobuf.base.UserOrBuilder>(
                getAuthor(),
                getParentForChildren(),
                isClean());
        author_ = null;
      }
      return authorBuilder_;
    }

    /**
     * Plain value and field-builder pair for field 9, handled like title.
     */
    private com.google.protobuf.Timestamp addTime_;
    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> addTimeBuilder_;

    public boolean hasAddTime() {
      return addTimeBuilder_ != null || addTime_ != null;
    }

    public com.google.protobuf.Timestamp getAddTime() {
      if (addTimeBuilder_ == null) {
        return addTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : addTime_;
      } else {
        return addTimeBuilder_.getMessage();
      }
    }

    public Builder setAddTime(com.google.protobuf.Timestamp value) {
      if (addTimeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        addTime_ = value;
        onChanged();
      } else {
        addTimeBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setAddTime(
            com.google.protobuf.Timestamp.Builder builderForValue) {
      if (addTimeBuilder_ == null) {
        addTime_ = builderForValue.build();
        onChanged();
      } else {
        addTimeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Timestamp seconds and nanos are merged separately, each only when non-zero. Existing
     * {seconds 100, nanos 5} merged with {seconds 200, nanos 0} gives {seconds 200, nanos 5}, not
     * the incoming timestamp as written.
     */
    public Builder mergeAddTime(com.google.protobuf.Timestamp value) {
      if (addTimeBuilder_ == null) {
        if (addTime_ != null) {
          addTime_ =
                  com.google.protobuf.Timestamp.newBuilder(addTime_).mergeFrom(value).buildPartial();
        } else {
          addTime_ = value;
        }
        onChanged();
      } else {
        addTimeBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearAddTime() {
      if (addTimeBuilder_ == null) {
        addTime_ = null;
        onChanged();
      } else {
        addTime_ = null;
        addTimeBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Timestamp.Builder getAddTimeBuilder() {

      onChanged();
      return getAddTimeFieldBuilder().getBuilder();
    }

    public com.google.protobuf.TimestampOrBuilder getAddTimeOrBuilder() {
      if (addTimeBuilder_ != null) {
        return addTimeBuilder_.getMessageOrBuilder();
      } else {
        return addTime_ == null ?
                com.google.protobuf.Timestamp.getDefaultInstance() : addTime_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
    getAddTimeFieldBuilder() {
      if (addTimeBuilder_ == null) {
        addTimeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                getAddTime(),
                getParentForChildren(),
                isClean());
        addTime_ = null;
      }
      return addTimeBuilder_;
    }

    /**
     * Starts as the shared empty list. Whether this Builder may change it in place is tracked by
     * bit 0x200 of bitField0_.
     */
    private java.util.List<com.braviro.mobile.score.protobuf.base.Group> bar_ =
            java.util.Collections.emptyList();

    /**
     * Copy on write: the first edit after bar_ was shared (the empty list, another message's list,
     * or a list frozen by buildPartial) copies it into a new ArrayList and sets the bit. Later
     * edits reuse that copy. Every plain-path mutator below calls this first.
     */
    private void ensureBarIsMutable() {
      if (!((bitField0_ & 0x00000200) == 0x00000200)) {
        bar_ = new java.util.ArrayList<com.braviro.mobile.score.protobuf.base.Group>(bar_);
        bitField0_ |= 0x00000200;
      }
    }

    /**
     * Once created, it takes over the elements and bar_ becomes null, which is why every list
     * method checks this field before touching bar_.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
            com.braviro.mobile.score.protobuf.base.Group, com.braviro.mobile.score.protobuf.base.Group.Builder, com.braviro.mobile.score.protobuf.base.GroupOrBuilder> barBuilder_;

    /**
     * Returns a read-only wrapper, so callers cannot edit the Builder's list behind its back.
     */
    public java.util.List<com.braviro.mobile.score.protobuf.base.Group> getBarList() {
      if (barBuilder_ == null) {
        return java.util.Collections.unmodifiableList(bar_);
      } else {
        return barBuilder_.getMessageList();
      }
    }

    public int getBarCount() {
      if (barBuilder_ == null) {
        return bar_.size();
      } else {
        return barBuilder_.getCount();
      }
    }

    public com.braviro.mobile.score.protobuf.base.Group getBar(int index) {
      if (barBuilder_ == null) {
        return bar_.get(index);
      } else {
        return barBuilder_.getMessage(index);
      }
    }

    /**
     * The index must lie between 0 and getBarCount() - 1; otherwise the list throws
     * IndexOutOfBoundsException. Null values are rejected on the plain path.
     */
    public Builder setBar(
            int index, com.braviro.mobile.score.protobuf.base.Group value) {
      if (barBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBarIsMutable();
        bar_.set(index, value);
        onChanged();
      } else {
        barBuilder_.setMessage(index, value);
      }
      return this;
    }

    public Builder setBar(
            int index, com.braviro.mobile.score.protobuf.base.Group.Builder builderForValue) {
      if (barBuilder_ == null) {
        ensureBarIsMutable();
        bar_.set(index, builderForValue.build());
        onChanged();
      } else {
        barBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addBar(com.braviro.mobile.score.protobuf.base.Group value) {
      if (barBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBarIsMutable();
        bar_.add(value);
        onChanged();
      } else {
        barBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * The index may equal getBarCount(), which appends at the end. A larger index throws
     * IndexOutOfBoundsException.
     */
    public Builder addBar(
            int index, com.braviro.mobile.score.protobuf.base.Group value) {
      if (barBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBarIsMutable();
        bar_.add(index, value);
        onChanged();
      } else {
        barBuilder_.addMessage(index, value);
      }
      return this;
    }

    /**
     * Builds builderForValue at once, so the stored element does not follow later edits to that
     * builder.
     */
    public Builder addBar(
            com.braviro.mobile.score.protobuf.base.Group.Builder builderForValue) {
      if (barBuilder_ == null) {
        ensureBarIsMutable();
        bar_.add(builderForValue.build());
        onChanged();
      } else {
        barBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addBar(
            int index, com.braviro.mobile.score.protobuf.base.Group.Builder builderForValue) {
      if (barBuilder_ == null) {
        ensureBarIsMutable();
        bar_.add(index, builderForValue.build());
        onChanged();
      } else {
        barBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * The library helper rejects null elements with NullPointerException. An empty iterable still
     * triggers the copy in ensureBarIsMutable.
     */
    public Builder addAllBar(
            java.lang.Iterable<? extends com.braviro.mobile.score.protobuf.base.Group> values) {
      if (barBuilder_ == null) {
        ensureBarIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, bar_);
        onChanged();
      } else {
        barBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * Replaces the list with the shared empty list instead of clearing it in place, so a list
     * still shared with a built message is left untouched.
     */
    public Builder clearBar() {
      if (barBuilder_ == null) {
        bar_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
        onChanged();
      } else {
        barBuilder_.clear();
      }
      return this;
    }

    /**
     * Removes by position and shifts later elements down. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public Builder removeBar(int index) {
      if (barBuilder_ == null) {
        ensureBarIsMutable();
        bar_.remove(index);
        onChanged();
      } else {
        barBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Switches the bar list to repeated-builder mode for good and returns an editable builder for
     * one existing element. Its edits show up in the next build.
     */
    public com.braviro.mobile.score.protobuf.base.Group.Builder getBarBuilder(
            int index) {
      return getBarFieldBuilder().getBuilder(index);
    }

    public com.braviro.mobile.score.protobuf.base.GroupOrBuilder getBarOrBuilder(
            int index) {
      if (barBuilder_ == null) {
        return bar_.get(index);
      } else {
        return barBuilder_.getMessageOrBuilder(index);
      }
    }

    public java.util.List<? extends com.braviro.mobile.score.protobuf.base.GroupOrBuilder>
    getBarOrBuilderList() {
      if (barBuilder_ != null) {
        return barBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(bar_);
      }
    }

    /**
     * Appends a new element starting from the Group default instance and returns its builder.
     */
    public com.braviro.mobile.score.protobuf.base.Group.Builder addBarBuilder() {
      return getBarFieldBuilder().addBuilder(
              com.braviro.mobile.score.protobuf.base.Group.getDefaultInstance());
    }

    public com.braviro.mobile.score.protobuf.base.Group.Builder addBarBuilder(
            int index) {
      return getBarFieldBuilder().addBuilder(
              index, com.braviro.mobile.score.protobuf.base.Group.getDefaultInstance());
    }

    public java.util.List<com.braviro.mobile.score.protobuf.base.Group.Builder>
    getBarBuilderList() {
      return getBarFieldBuilder().getBuilderList();
    }

    /**
     * Passes the ownership bit, so the repeated builder knows whether it may change bar_ directly
     * or must copy it first. bar_ is then nulled, which leaves barBuilder_ as the only holder of
     * the elements.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
            com.braviro.mobile.score.protobuf.base.Group, com.braviro.mobile.score.protobuf.base.Group.Builder, com.braviro.mobile.score.protobuf.base.GroupOrBuilder>
    getBarFieldBuilder() {
      if (barBuilder_ == null) {
        barBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                com.braviro.mobile.score.protobuf.base.Group, com.braviro.mobile.score.protobuf.base.Group.Builder, com.braviro.mobile.score.protobuf.base.GroupOrBuilder>(
                bar_,
                ((bitField0_ & 0x00000200) == 0x00000200),
                getParentForChildren(),
                isClean());
        bar_ = null;
      }
      return barBuilder_;
    }

    public final Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }
  }
}
