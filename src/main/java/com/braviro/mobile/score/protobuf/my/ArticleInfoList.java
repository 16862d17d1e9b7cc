/*
 * Holds one page of article records as an immutable protocol buffer message with a repeated
 * ArticleInfo field (number 1) and an optional StringValue next-page flag (number 2), plus a
 * Builder for creating and editing it. Bytes enter through the static parseFrom overloads, which
 * go to PARSER and then to the stream constructor, which reads tags until end of input. writeTo
 * and getSerializedSize walk the same two fields in the same order to write them back. The Builder
 * keeps each field either as a plain value or, once a nested builder is requested, inside a field
 * builder, and buildPartial copies whichever form is current into a new message.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 分页文章列表信息
public final class ArticleInfoList extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.my.ArticleInfoList)
    ArticleInfoListOrBuilder {
private static final long serialVersionUID = 0L;
  private int bitField0_;
  // Use ArticleInfoList.newBuilder() to construct.
  private ArticleInfoList(GeneratedMessageV3.Builder<?> builder) {
    // Fields are not set here; buildPartial assigns articleList_ and nextPageFlag_ on the new
    // object right after this returns.
    super(builder);
  }
  private ArticleInfoList() {
    // The list starts as the shared empty immutable list, so it is non-null even with no elements.
    // nextPageFlag_ stays null, so hasNextPageFlag reports false; DEFAULT_INSTANCE is built this
    // way.
    articleList_ = java.util.Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the shared empty set rather than anything collected while parsing, because the
    // parsing constructor drops unrecognized fields through skipField.
    return UnknownFieldSet.getDefaultInstance();
  }
  private ArticleInfoList(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so articleList_ is non-null even when the input holds no
    // field 1 entries.
    this();
    // Bit 0x1 records that articleList_ was replaced by a private ArrayList during this parse. It
    // decides both whether the first element needs a new list and whether finally must wrap that
    // list read-only.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, and 0 marks end of input. For example, field 1
        // length-delimited is (1<<3)|2 = 10, and field 2 is (2<<3)|2 = 18.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Bytes of an unrecognized tag are skipped and discarded. skipField returns false on
            // an end-group tag, which ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // Only the first field 1 element swaps the shared empty list for a fresh ArrayList;
            // later ones append to it. Field 1 entries interleaved with field 2 still accumulate
            // in input order.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              articleList_ = new ArrayList<ArticleInfo>();
              mutable_bitField0_ |= 0x00000001;
            }
            articleList_.add(
                input.readMessage(ArticleInfo.parser(), extensionRegistry));
            break;
          }
          case 18: {
            StringValue.Builder subBuilder = null;
            // When field 2 appears more than once, the later value is merged into the earlier one
            // instead of replacing it. For StringValue, "a" then "b" gives "b", but "a" then ""
            // keeps "a", since an empty string does not overwrite on merge.
            if (nextPageFlag_ != null) {
              subBuilder = nextPageFlag_.toBuilder();
            }
            nextPageFlag_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(nextPageFlag_);
              nextPageFlag_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly built object, so callers such as Builder.mergeFrom can keep the fields
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor throws only
      // InvalidProtocolBufferException, still carrying the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so a list exposed through setUnfinishedMessage is
      // also read-only.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        articleList_ = java.util.Collections.unmodifiableList(articleList_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ArticleInfoListOuterClass.internal_static_my_ArticleInfoList_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection maps each field to the accessor methods of this class and its Builder;
    // ensureFieldAccessorsInitialized fills that table on first use.
    return ArticleInfoListOuterClass.internal_static_my_ArticleInfoList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ArticleInfoList.class, Builder.class);
  }

  public static final int ARTICLE_LIST_FIELD_NUMBER = 1;
  /**
   * Holds the shared empty list or a list made read-only by the parser or builder. The getters
   * below hand it out directly without copying.
   */
  private List<ArticleInfo> articleList_;
  // 文章列表
  @Override
  public List<ArticleInfo> getArticleListList() {
    return articleList_;
  }
  // 文章列表
  @Override
  public List<? extends ArticleInfoOrBuilder> 
      getArticleListOrBuilderList() {
    // Returns the same list under a wildcard type, which works because each ArticleInfo is itself
    // an ArticleInfoOrBuilder.
    return articleList_;
  }
  // 文章列表
  @Override
  public int getArticleListCount() {
    return articleList_.size();
  }
  // 文章列表
  @Override
  public ArticleInfo getArticleList(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getArticleListCount()-1.
    return articleList_.get(index);
  }
  // 文章列表
  @Override
  public ArticleInfoOrBuilder getArticleListOrBuilder(
      int index) {
    return articleList_.get(index);
  }

  public static final int NEXT_PAGE_FLAG_FIELD_NUMBER = 2;
  /**
   * null means field 2 was absent. This null check is the only presence tracking, and it is
   * separate from a present but empty StringValue.
   */
  private StringValue nextPageFlag_;
  @Override
  public boolean hasNextPageFlag() {
    return nextPageFlag_ != null;
  }
  @Override
  public StringValue getNextPageFlag() {
    // An absent field reads as the default StringValue with an empty string, so only
    // hasNextPageFlag tells "absent" apart from "empty".
    return nextPageFlag_ == null ? StringValue.getDefaultInstance() : nextPageFlag_;
  }
  @Override
  public StringValueOrBuilder getNextPageFlagOrBuilder() {
    return getNextPageFlag();
  }

  /**
   * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message declares no required fields, so the check passes and 1 is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes the field 1 entries in list order, then field 2 only when present. getSerializedSize
    // must count exactly the same bytes.
    for (int i = 0; i < articleList_.size(); i++) {
      output.writeMessage(1, articleList_.get(i));
    }
    if (nextPageFlag_ != null) {
      output.writeMessage(2, getNextPageFlag());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // -1 means not yet computed. Caching is sound because the message's fields do not change after
    // construction.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < articleList_.size(); i++) {
      // computeMessageSize counts tag, length prefix and body. For example, an element with a
      // 5-byte body costs 1 (tag 10) + 1 (length) + 5 = 7 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, articleList_.get(i));
    }
    if (nextPageFlag_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getNextPageFlag());
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ArticleInfoList)) {
      // Objects that are not ArticleInfoList fall back to the superclass comparison.
      return super.equals(obj);
    }
    ArticleInfoList other = (ArticleInfoList) obj;

    // List equality is element-wise and order-sensitive, so [A,B] and [B,A] differ.
    if (!getArticleListList()
        .equals(other.getArticleListList())) return false;
    // Presence is compared before values, so an absent flag and an empty flag are unequal even
    // though both read as the default.
    if (hasNextPageFlag() != other.hasNextPageFlag()) return false;
    if (hasNextPageFlag()) {
      if (!getNextPageFlag()
          .equals(other.getNextPageFlag())) return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A real hash of 0 is recomputed on every call but still comes out
    // the same.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present field mixes its field number in before its value, so the same value in another
    // field contributes differently to the hash.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (getArticleListCount() > 0) {
      hash = (37 * hash) + ARTICLE_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getArticleListList().hashCode();
    }
    if (hasNextPageFlag()) {
      hash = (37 * hash) + NEXT_PAGE_FLAG_FIELD_NUMBER;
      hash = (53 * hash) + getNextPageFlag().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ArticleInfoList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload runs PARSER, and so the stream constructor. Malformed input throws
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static ArticleInfoList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ArticleInfoList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ArticleInfoList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ArticleInfoList parseFrom(InputStream input)
      throws IOException {
    // The InputStream variants rethrow the underlying IOException instead of a wrapped one.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ArticleInfoList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ArticleInfoList parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, so exactly one message is taken from a stream that holds
    // several in a row.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ArticleInfoList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ArticleInfoList parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ArticleInfoList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // A builder from the default instance starts empty: no list elements and no flag.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ArticleInfoList prototype) {
    return DEFAULT_INSTANCE.toBuilder()
                           .mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For the default instance mergeFrom is skipped, because it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder()
        .mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified of changes when this builder is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  // 分页文章列表信息
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.my.ArticleInfoList)
      ArticleInfoListOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ArticleInfoListOuterClass.internal_static_my_ArticleInfoList_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ArticleInfoListOuterClass.internal_static_my_ArticleInfoList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ArticleInfoList.class, ArticleInfoList.Builder.class);
    }

    // Construct using com.braviro.mobile.score.protobuf.my.ArticleInfoList.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library-wide alwaysUseFieldBuilders switch is on, the list moves into its field
      // builder right away instead of on the first nested-builder request.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getArticleListFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Clears whichever holder currently owns the list. In field-builder mode, clear empties that
      // builder but keeps it.
      if (articleListBuilder_ == null) {
        articleList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        articleListBuilder_.clear();
      }
      if (nextPageFlagBuilder_ == null) {
        nextPageFlag_ = null;
      } else {
        // Dropping nextPageFlagBuilder_ returns the field to plain form, where null means absent.
        nextPageFlag_ = null;
        nextPageFlagBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ArticleInfoListOuterClass.internal_static_my_ArticleInfoList_descriptor;
    }

    @Override
    public ArticleInfoList getDefaultInstanceForType() {
      return ArticleInfoList.getDefaultInstance();
    }

    @Override
    public ArticleInfoList build() {
      // isInitialized on the result returns true for this message, so no exception is thrown at
      // this point.
      ArticleInfoList result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ArticleInfoList buildPartial() {
      ArticleInfoList result = new ArticleInfoList(this);
      int from_bitField0_ = bitField0_;
      if (articleListBuilder_ == null) {
        // When the builder owns a mutable ArrayList (bit 0x1), it is wrapped read-only and the bit
        // is cleared. Built message and builder then share one list, and the builder's next edit
        // copies it through ensureArticleListIsMutable instead of changing the built message.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          articleList_ = java.util.Collections.unmodifiableList(articleList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // With the bit clear, the list is the shared empty list or one adopted from another
        // message, and it is shared as is.
        result.articleList_ = articleList_;
      } else {
        result.articleList_ = articleListBuilder_.build();
      }
      if (nextPageFlagBuilder_ == null) {
        result.nextPageFlag_ = nextPageFlag_;
      } else {
        result.nextPageFlag_ = nextPageFlagBuilder_.build();
      }
      // The message keeps no presence bits of its own.
      result.bitField0_ = 0;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A message of the same type is merged field by field; any other message goes through the
      // superclass, which merges by reflection.
      if (other instanceof ArticleInfoList) {
        return mergeFrom((ArticleInfoList)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ArticleInfoList other) {
      // The check compares identity, so only the default instance itself returns early.
      if (other == ArticleInfoList.getDefaultInstance()) return this;
      if (articleListBuilder_ == null) {
        if (!other.articleList_.isEmpty()) {
          // An empty own list adopts the other message's list without copying, with the bit
          // cleared so a later edit copies it first. Otherwise the lists are concatenated, for
          // example own [A] plus other [B,C] gives [A,B,C].
          if (articleList_.isEmpty()) {
            articleList_ = other.articleList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureArticleListIsMutable();
            articleList_.addAll(other.articleList_);
          }
          onChanged();
        }
      } else {
        if (!other.articleList_.isEmpty()) {
          // An empty field builder is disposed and replaced by the other message's list in plain
          // form. The builder is recreated at once only when alwaysUseFieldBuilders is set.
          if (articleListBuilder_.isEmpty()) {
            articleListBuilder_.dispose();
            articleListBuilder_ = null;
            articleList_ = other.articleList_;
            bitField0_ = (bitField0_ & ~0x00000001);
            articleListBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders
                 ? getArticleListFieldBuilder() : null;
          } else {
            articleListBuilder_.addAllMessages(other.articleList_);
          }
        }
      }
      // The flag is merged into any existing value rather than replacing it; see
      // mergeNextPageFlag.
      if (other.hasNextPageFlag()) {
        mergeNextPageFlag(other.getNextPageFlag());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so the builder can be built at any time.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ArticleInfoList parsedMessage = null;
      try {
        // Because of finally, whatever was read before a parse error is still merged into this
        // builder before the error, or its underlying IOException, is rethrown.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ArticleInfoList) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means articleList_ is a private ArrayList this builder may modify. Clear means
     * the list may be shared or immutable and must be copied before any write.
     */
    private int bitField0_;

    private List<ArticleInfo> articleList_ =
      java.util.Collections.emptyList();
    private void ensureArticleListIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        // After mergeFrom adopts another message's list, for example, the first add copies it
        // here, so that message's list is left untouched.
        articleList_ = new ArrayList<ArticleInfo>(articleList_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once created, this field builder owns the list and articleList_ is null. Each list method
     * checks which holder is active.
     */
    private RepeatedFieldBuilderV3<
        ArticleInfo, ArticleInfo.Builder, ArticleInfoOrBuilder> articleListBuilder_;

    // 文章列表
    public List<ArticleInfo> getArticleListList() {
      if (articleListBuilder_ == null) {
        // Returns a read-only view, not a copy, so later edits to this builder's list show through
        // it.
        return java.util.Collections.unmodifiableList(articleList_);
      } else {
        return articleListBuilder_.getMessageList();
      }
    }
    // 文章列表
    public int getArticleListCount() {
      if (articleListBuilder_ == null) {
        return articleList_.size();
      } else {
        return articleListBuilder_.getCount();
      }
    }
    // 文章列表
    public ArticleInfo getArticleList(int index) {
      if (articleListBuilder_ == null) {
        return articleList_.get(index);
      } else {
        return articleListBuilder_.getMessage(index);
      }
    }
    // 文章列表
    public Builder setArticleList(
        int index, ArticleInfo value) {
      if (articleListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureArticleListIsMutable();
        articleList_.set(index, value);
        onChanged();
      } else {
        articleListBuilder_.setMessage(index, value);
      }
      return this;
    }
    // 文章列表
    public Builder setArticleList(
        int index, ArticleInfo.Builder builderForValue) {
      if (articleListBuilder_ == null) {
        ensureArticleListIsMutable();
        // The element is the message built at the moment of the call; later edits to
        // builderForValue do not reach this list.
        articleList_.set(index, builderForValue.build());
        onChanged();
      } else {
        articleListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    // 文章列表
    public Builder addArticleList(ArticleInfo value) {
      if (articleListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureArticleListIsMutable();
        articleList_.add(value);
        onChanged();
      } else {
        articleListBuilder_.addMessage(value);
      }
      return this;
    }
    // 文章列表
    public Builder addArticleList(
        int index, ArticleInfo value) {
      if (articleListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureArticleListIsMutable();
        articleList_.add(index, value);
        onChanged();
      } else {
        articleListBuilder_.addMessage(index, value);
      }
      return this;
    }
    // 文章列表
    public Builder addArticleList(
        ArticleInfo.Builder builderForValue) {
      if (articleListBuilder_ == null) {
        ensureArticleListIsMutable();
        articleList_.add(builderForValue.build());
        onChanged();
      } else {
        articleListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    // 文章列表
    public Builder addArticleList(
        int index, ArticleInfo.Builder builderForValue) {
      if (articleListBuilder_ == null) {
        ensureArticleListIsMutable();
        articleList_.add(index, builderForValue.build());
        onChanged();
      } else {
        articleListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    // 文章列表
    public Builder addAllArticleList(
        Iterable<? extends ArticleInfo> values) {
      if (articleListBuilder_ == null) {
        ensureArticleListIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, articleList_);
        onChanged();
      } else {
        articleListBuilder_.addAllMessages(values);
      }
      return this;
    }
    // 文章列表
    public Builder clearArticleList() {
      if (articleListBuilder_ == null) {
        // Returns to the shared empty list and clears the bit, so the next add allocates a fresh
        // ArrayList.
        articleList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        articleListBuilder_.clear();
      }
      return this;
    }
    // 文章列表
    public Builder removeArticleList(int index) {
      if (articleListBuilder_ == null) {
        ensureArticleListIsMutable();
        articleList_.remove(index);
        onChanged();
      } else {
        articleListBuilder_.remove(index);
      }
      return this;
    }
    // 文章列表
    public ArticleInfo.Builder getArticleListBuilder(
        int index) {
      // Switches the list to field-builder mode. The returned builder is live, and its edits
      // appear in the next build.
      return getArticleListFieldBuilder().getBuilder(index);
    }
    // 文章列表
    public ArticleInfoOrBuilder getArticleListOrBuilder(
        int index) {
      if (articleListBuilder_ == null) {
        return articleList_.get(index);
      } else {
        return articleListBuilder_.getMessageOrBuilder(index);
      }
    }
    // 文章列表
    public List<? extends ArticleInfoOrBuilder> 
         getArticleListOrBuilderList() {
      if (articleListBuilder_ != null) {
        return articleListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(articleList_);
      }
    }
    // 文章列表
    public ArticleInfo.Builder addArticleListBuilder() {
      // Appends a default ArticleInfo element and returns its live builder for filling in.
      return getArticleListFieldBuilder().addBuilder(
          ArticleInfo.getDefaultInstance());
    }
    // 文章列表
    public ArticleInfo.Builder addArticleListBuilder(
        int index) {
      return getArticleListFieldBuilder().addBuilder(
          index, ArticleInfo.getDefaultInstance());
    }
    // 文章列表
    public List<ArticleInfo.Builder> 
         getArticleListBuilderList() {
      return getArticleListFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ArticleInfo, ArticleInfo.Builder, ArticleInfoOrBuilder> 
        getArticleListFieldBuilder() {
      // Hands the plain list and its ownership bit to the field builder, so it copies only a list
      // it does not own. articleList_ is then nulled so the plain-mode branches are no longer
      // taken.
      if (articleListBuilder_ == null) {
        articleListBuilder_ = new RepeatedFieldBuilderV3<
            ArticleInfo, ArticleInfo.Builder, ArticleInfoOrBuilder>(
                articleList_,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        articleList_ = null;
      }
      return articleListBuilder_;
    }

    private StringValue nextPageFlag_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> nextPageFlagBuilder_;
    public boolean hasNextPageFlag() {
      // The flag counts as present if either form holds it. An existing field builder counts even
      // when its message is still the default.
      return nextPageFlagBuilder_ != null || nextPageFlag_ != null;
    }
    public StringValue getNextPageFlag() {
      if (nextPageFlagBuilder_ == null) {
        return nextPageFlag_ == null ? StringValue.getDefaultInstance() : nextPageFlag_;
      } else {
        return nextPageFlagBuilder_.getMessage();
      }
    }
    public Builder setNextPageFlag(StringValue value) {
      if (nextPageFlagBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        nextPageFlag_ = value;
        onChanged();
      } else {
        nextPageFlagBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setNextPageFlag(
        StringValue.Builder builderForValue) {
      if (nextPageFlagBuilder_ == null) {
        nextPageFlag_ = builderForValue.build();
        onChanged();
      } else {
        nextPageFlagBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeNextPageFlag(StringValue value) {
      if (nextPageFlagBuilder_ == null) {
        if (nextPageFlag_ != null) {
          // Merging overwrites the stored string only when the incoming one is non-empty. For
          // example, stored "p2" merged with "" stays "p2".
          nextPageFlag_ =
            StringValue.newBuilder(nextPageFlag_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored yet, the incoming message is kept directly without a merge.
          nextPageFlag_ = value;
        }
        onChanged();
      } else {
        nextPageFlagBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearNextPageFlag() {
      if (nextPageFlagBuilder_ == null) {
        nextPageFlag_ = null;
        onChanged();
      } else {
        nextPageFlag_ = null;
        nextPageFlagBuilder_ = null;
      }

      return this;
    }
    public StringValue.Builder getNextPageFlagBuilder() {
      
      // Requesting the builder makes hasNextPageFlag true, even if no value is ever set on it.
      onChanged();
      return getNextPageFlagFieldBuilder().getBuilder();
    }
    public StringValueOrBuilder getNextPageFlagOrBuilder() {
      if (nextPageFlagBuilder_ != null) {
        return nextPageFlagBuilder_.getMessageOrBuilder();
      } else {
        return nextPageFlag_ == null ?
            StringValue.getDefaultInstance() : nextPageFlag_;
      }
    }
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getNextPageFlagFieldBuilder() {
      if (nextPageFlagBuilder_ == null) {
        nextPageFlagBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getNextPageFlag(),
                getParentForChildren(),
                isClean());
        nextPageFlag_ = null;
      }
      return nextPageFlagBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields passed in are ignored, matching the parser, which drops them.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.my.ArticleInfoList)
  }

  // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.my.ArticleInfoList)
  private static final ArticleInfoList DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor: empty list and no flag. toBuilder and mergeFrom compare
    // against it by identity.
    DEFAULT_INSTANCE = new ArticleInfoList();
  }

  public static ArticleInfoList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ArticleInfoList>
      PARSER = new AbstractParser<ArticleInfoList>() {
    @Override
    public ArticleInfoList parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the stream constructor; this partial path does
      // not run the isInitialized check.
      return new ArticleInfoList(input, extensionRegistry);
    }
  };

  public static Parser<ArticleInfoList> parser() {
    return PARSER;
  }

  @Override
  public Parser<ArticleInfoList> getParserForType() {
    return PARSER;
  }

  @Override
  public ArticleInfoList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
