/*
 * Holds one record of fifteen fields (two nested messages of the Author and BaBasic types, int and
 * boolean values, a title, an Int32Value, a Timestamp and a list of BaBasic) and moves it to and
 * from the protobuf wire format. Bytes come in through PARSER, which runs the stream constructor's
 * tag loop, and go out through writeTo, whose skip rules getSerializedSize repeats so sizes and
 * bytes agree. Built messages expose no setters; edits go through Builder, whose buildPartial
 * copies its fields into a new instance. In the builder each nested message lives either as a
 * plain value or inside a field builder, never both, and the list uses copy-on-write guarded by
 * bit 16384 of bitField0_.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ThemeBasicInfo extends GeneratedMessageV3 implements ThemeBasicInfoOrBuilder {
   private static final long serialVersionUID = 0L;
   private int bitField0_;
   /**
    * Each tag in the parse loop is this field number shifted left three bits plus the wire type:
    * field 1 as length-delimited (type 2) gives 1*8+2 = 10, and field 3 as a varint (type 0) gives
    * 3*8+0 = 24.
    */
   public static final int USER_INFO_FIELD_NUMBER = 1;
   private Author userInfo_;
   public static final int BA_INFO_FIELD_NUMBER = 2;
   private BaBasic baInfo_;
   public static final int THEME_ID_FIELD_NUMBER = 3;
   private int themeId_;
   public static final int TITLE_FIELD_NUMBER = 4;
   /**
    * Holds either a String or a ByteString; getTitle and getTitleBytes convert on demand and cache
    * the converted form here, so which type it holds depends on which getter ran last. It is
    * volatile so a cached replacement written by one thread is visible to others reading the same
    * message.
    */
   private volatile Object title_;
   public static final int BROWSE_NUM_FIELD_NUMBER = 5;
   private int browseNum_;
   public static final int AMOUNT_FIELD_NUMBER = 6;
   /**
    * A wrapper message rather than a plain int, so null here means the field was absent and
    * hasAmount can tell that apart from an explicit value of 0.
    */
   private Int32Value amount_;
   public static final int VIEWED_NUM_FIELD_NUMBER = 7;
   private int viewedNum_;
   public static final int IS_END_FIELD_NUMBER = 8;
   private boolean isEnd_;
   public static final int IS_TOP_FIELD_NUMBER = 9;
   private boolean isTop_;
   public static final int IS_SPREAD_FIELD_NUMBER = 10;
   private boolean isSpread_;
   public static final int MEMBER_ROLE_FIELD_NUMBER = 11;
   private int memberRole_;
   public static final int CREATE_TIME_FIELD_NUMBER = 12;
   private Timestamp createTime_;
   public static final int IS_HIGH_LIGHT_FIELD_NUMBER = 13;
   private boolean isHighLight_;
   public static final int IS_CLOSE_COMMENT_FIELD_NUMBER = 14;
   private boolean isCloseComment_;
   public static final int SYNC_BA_INFO_FIELD_NUMBER = 15;
   /**
    * Starts as Collections.emptyList(); the parse constructor swaps in an ArrayList on the first
    * element and wraps it unmodifiable when parsing ends.
    */
   private List<BaBasic> syncBaInfo_;
   /**
    * Caches the isInitialized answer: -1 means not yet computed, 1 means true, 0 means false.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty instance returned by getDefaultInstance; toBuilder and Builder.mergeFrom compare
    * against it by identity to skip work.
    */
   private static final ThemeBasicInfo DEFAULT_INSTANCE = new ThemeBasicInfo();
   /**
    * Delegates each parse to the stream constructor; parsePartialFrom itself does no
    * initialization check, which the inherited parseFrom methods add on top.
    */
   private static final Parser<ThemeBasicInfo> PARSER = new AbstractParser<ThemeBasicInfo>() {
      public ThemeBasicInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new ThemeBasicInfo(input, extensionRegistry);
      }
   };

   /**
    * Used by Builder.buildPartial, which assigns every field right after this returns;
    * memoizedIsInitialized starts at -1 so the first isInitialized call computes it.
    */
   private ThemeBasicInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Sets proto3 defaults: zeros, false, an empty title and the empty list, while the four nested
    * message fields stay null to mean unset.
    */
   private ThemeBasicInfo() {
      this.memoizedIsInitialized = -1;
      this.themeId_ = 0;
      this.title_ = "";
      this.browseNum_ = 0;
      this.viewedNum_ = 0;
      this.isEnd_ = false;
      this.isTop_ = false;
      this.isSpread_ = false;
      this.memberRole_ = 0;
      this.isHighLight_ = false;
      this.isCloseComment_ = false;
      this.syncBaInfo_ = Collections.emptyList();
   }

   public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
   }

   /**
    * Reads tags until end of input or an end-group tag, filling fields as they arrive. A field may
    * occur more than once: a scalar keeps the last value read, a nested message is merged onto the
    * earlier one, and list elements accumulate. Tags for unrecognized fields are skipped and not
    * kept anywhere.
    */
   private ThemeBasicInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Local ownership flags for this parse; bit 16384 records that syncBaInfo_ has been replaced
      // by a private ArrayList.
      int mutable_bitField0_ = 0;

      try {
         boolean done = false;

         while(true) {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               // readTag returns 0 at end of input, which ends the loop normally.
               case 0:
                  done = true;
                  break;
               case 10: {
                  // When field 1 was already read, the new occurrence is merged onto the earlier
                  // value instead of replacing it: if the first copy set some fields and the
                  // second set others, the result keeps both, with the second winning where they
                  // overlap.
                  Author.Builder subBuilder = null;
                  if (this.userInfo_ != null) {
                     subBuilder = this.userInfo_.toBuilder();
                  }

                  this.userInfo_ = input.readMessage(Author.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.userInfo_);
                     this.userInfo_ = subBuilder.buildPartial();
                  }
                  break;
               }
               case 18: {
                  // Same merge-on-repeat rule as field 1, applied to the BaBasic in field 2.
                  BaBasic.Builder subBuilder = null;
                  if (this.baInfo_ != null) {
                     subBuilder = this.baInfo_.toBuilder();
                  }

                  this.baInfo_ = input.readMessage(BaBasic.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.baInfo_);
                     this.baInfo_ = subBuilder.buildPartial();
                  }
                  break;
               }
               case 24:
                  this.themeId_ = input.readInt32();
                  break;
               case 34:
                  // Rejects bytes that are not valid UTF-8 with InvalidProtocolBufferException, so
                  // a parsed title_ holds a String.
                  this.title_ = input.readStringRequireUtf8();
                  break;
               case 40:
                  this.browseNum_ = input.readInt32();
                  break;
               case 50: {
                  // A repeated Int32Value is merged too, and Int32Value merges only a nonzero
                  // value, so a second occurrence carrying 0 leaves the first number in place.
                  com.google.protobuf.Int32Value.Builder subBuilder = null;
                  if (this.amount_ != null) {
                     subBuilder = this.amount_.toBuilder();
                  }

                  this.amount_ = input.readMessage(Int32Value.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.amount_);
                     this.amount_ = subBuilder.buildPartial();
                  }
                  break;
               }
               case 56:
                  this.viewedNum_ = input.readInt32();
                  break;
               case 64:
                  this.isEnd_ = input.readBool();
                  break;
               case 72:
                  this.isTop_ = input.readBool();
                  break;
               case 80:
                  this.isSpread_ = input.readBool();
                  break;
               case 88:
                  this.memberRole_ = input.readInt32();
                  break;
               case 98: {
                  // Repeated Timestamp occurrences merge the same way as the other nested fields.
                  com.google.protobuf.Timestamp.Builder subBuilder = null;
                  if (this.createTime_ != null) {
                     subBuilder = this.createTime_.toBuilder();
                  }

                  this.createTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.createTime_);
                     this.createTime_ = subBuilder.buildPartial();
                  }
                  break;
               }
               case 104:
                  this.isHighLight_ = input.readBool();
                  break;
               case 112:
                  this.isCloseComment_ = input.readBool();
                  break;
               case 122:
                  // Only the first element allocates: the default emptyList cannot be added to, so
                  // it is swapped for an ArrayList and bit 16384 (1 << 14) marks the swap. Tag 122
                  // is field 15 length-delimited, and each occurrence appends one BaBasic.
                  if ((mutable_bitField0_ & 16384) != 16384) {
                     this.syncBaInfo_ = new ArrayList();
                     mutable_bitField0_ |= 16384;
                  }

                  this.syncBaInfo_.add(input.readMessage(BaBasic.parser(), extensionRegistry));
                  break;
               default:
                  // skipField consumes an unrecognized field and returns false only for an
                  // end-group tag, which ends this message.
                  if (!input.skipField(tag)) {
                     done = true;
                  }
               }
            }

            // The outer while(true) runs its body once: the inner loop exits only when done is
            // set, then the constructor returns.
            return;
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching this partially filled message lets Builder.mergeFrom recover the fields read
         // before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O failures are wrapped so callers see one exception type that still carries the
         // partial message.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and failure alike, so even a partial message handed out through
         // setUnfinishedMessage holds an unmodifiable list.
         if ((mutable_bitField0_ & 16384) == 16384) {
            this.syncBaInfo_ = Collections.unmodifiableList(this.syncBaInfo_);
         }

         this.makeExtensionsImmutable();
      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ThemeBasicInfoOuterClass.internal_static_qiuba_ThemeBasicInfo_descriptor;
   }

   /**
    * ensureFieldAccessorsInitialized binds the reflection table to this class and Builder on first
    * use; reflective calls such as Builder.setField depend on it.
    */
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ThemeBasicInfoOuterClass.internal_static_qiuba_ThemeBasicInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ThemeBasicInfo.class, Builder.class);
   }

   /**
    * Presence is the null check alone; getUserInfo never returns null and substitutes Author's
    * default instance when absent, so only hasUserInfo tells an unset field from an empty one.
    */
   public boolean hasUserInfo() {
      return this.userInfo_ != null;
   }

   public Author getUserInfo() {
      return this.userInfo_ == null ? Author.getDefaultInstance() : this.userInfo_;
   }

   public AuthorOrBuilder getUserInfoOrBuilder() {
      return this.getUserInfo();
   }

   public boolean hasBaInfo() {
      return this.baInfo_ != null;
   }

   public BaBasic getBaInfo() {
      return this.baInfo_ == null ? BaBasic.getDefaultInstance() : this.baInfo_;
   }

   public BaBasicOrBuilder getBaInfoOrBuilder() {
      return this.getBaInfo();
   }

   public int getThemeId() {
      return this.themeId_;
   }

   /**
    * Decodes lazily: a ByteString is turned into UTF-8 text once and the String replaces it, so
    * later calls skip the decode.
    */
   public String getTitle() {
      Object ref = this.title_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.title_ = s;
         return s;
      }
   }

   /**
    * The mirror of getTitle: encodes a String once and caches the bytes. writeTo and
    * getSerializedSize call this for their emptiness check, so after serializing, title_ holds a
    * ByteString until getTitle runs again.
    */
   public ByteString getTitleBytes() {
      Object ref = this.title_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.title_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getBrowseNum() {
      return this.browseNum_;
   }

   public boolean hasAmount() {
      return this.amount_ != null;
   }

   /**
    * An absent amount reads as an Int32Value whose value is 0; hasAmount is the only way to tell
    * that from a present zero.
    */
   public Int32Value getAmount() {
      return this.amount_ == null ? Int32Value.getDefaultInstance() : this.amount_;
   }

   public Int32ValueOrBuilder getAmountOrBuilder() {
      return this.getAmount();
   }

   public int getViewedNum() {
      return this.viewedNum_;
   }

   public boolean getIsEnd() {
      return this.isEnd_;
   }

   public boolean getIsTop() {
      return this.isTop_;
   }

   public boolean getIsSpread() {
      return this.isSpread_;
   }

   public int getMemberRole() {
      return this.memberRole_;
   }

   public boolean hasCreateTime() {
      return this.createTime_ != null;
   }

   public Timestamp getCreateTime() {
      return this.createTime_ == null ? Timestamp.getDefaultInstance() : this.createTime_;
   }

   public TimestampOrBuilder getCreateTimeOrBuilder() {
      return this.getCreateTime();
   }

   public boolean getIsHighLight() {
      return this.isHighLight_;
   }

   public boolean getIsCloseComment() {
      return this.isCloseComment_;
   }

   /**
    * Returns the stored list itself, not a copy; on a parsed message it is either the immutable
    * empty list or an unmodifiable wrapper.
    */
   public List<BaBasic> getSyncBaInfoList() {
      return this.syncBaInfo_;
   }

   public List<? extends BaBasicOrBuilder> getSyncBaInfoOrBuilderList() {
      return this.syncBaInfo_;
   }

   public int getSyncBaInfoCount() {
      return this.syncBaInfo_.size();
   }

   /**
    * Throws IndexOutOfBoundsException for an index outside 0 to getSyncBaInfoCount() - 1.
    */
   public BaBasic getSyncBaInfo(int index) {
      return this.syncBaInfo_.get(index);
   }

   public BaBasicOrBuilder getSyncBaInfoOrBuilder(int index) {
      return this.syncBaInfo_.get(index);
   }

   /**
    * This type has no required fields, so the first call stores 1 and returns true; later calls
    * read the cached byte.
    */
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

   /**
    * Writes fields in ascending field-number order and skips each one holding its default (0,
    * false, empty title, null message), so a message with themeId 0 emits no bytes for field 3 and
    * reads back as 0. The skip conditions must match getSerializedSize exactly, since nested
    * writes are prefixed with that size.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.userInfo_ != null) {
         output.writeMessage(1, this.getUserInfo());
      }

      if (this.baInfo_ != null) {
         output.writeMessage(2, this.getBaInfo());
      }

      if (this.themeId_ != 0) {
         output.writeInt32(3, this.themeId_);
      }

      if (!this.getTitleBytes().isEmpty()) {
         // writeString accepts title_ in either its String or its ByteString form.
         GeneratedMessageV3.writeString(output, 4, this.title_);
      }

      if (this.browseNum_ != 0) {
         output.writeInt32(5, this.browseNum_);
      }

      if (this.amount_ != null) {
         output.writeMessage(6, this.getAmount());
      }

      if (this.viewedNum_ != 0) {
         output.writeInt32(7, this.viewedNum_);
      }

      if (this.isEnd_) {
         output.writeBool(8, this.isEnd_);
      }

      if (this.isTop_) {
         output.writeBool(9, this.isTop_);
      }

      if (this.isSpread_) {
         output.writeBool(10, this.isSpread_);
      }

      if (this.memberRole_ != 0) {
         output.writeInt32(11, this.memberRole_);
      }

      if (this.createTime_ != null) {
         output.writeMessage(12, this.getCreateTime());
      }

      if (this.isHighLight_) {
         output.writeBool(13, this.isHighLight_);
      }

      if (this.isCloseComment_) {
         output.writeBool(14, this.isCloseComment_);
      }

      // Each list element becomes its own tag-15 record; the outer while(true) ends after one pass
      // of the inner loop.
      int i = 0;

      while(true) {
         while(i < this.syncBaInfo_.size()) {
            output.writeMessage(15, this.syncBaInfo_.get(i));
            ++i;
         }

         return;
      }
   }

   /**
    * Caches the byte count in memoizedSize, which is -1 until first computed; the cache relies on
    * the fields staying fixed after construction. Each term mirrors one branch of writeTo: themeId
    * 150 adds 3 bytes, one for tag 24 and two for the varint 150, while a negative int32 costs 10
    * varint bytes plus the tag.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.userInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getUserInfo());
         }

         if (this.baInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getBaInfo());
         }

         if (this.themeId_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.themeId_);
         }

         if (!this.getTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.title_);
         }

         if (this.browseNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.browseNum_);
         }

         if (this.amount_ != null) {
            size += CodedOutputStream.computeMessageSize(6, this.getAmount());
         }

         if (this.viewedNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.viewedNum_);
         }

         if (this.isEnd_) {
            size += CodedOutputStream.computeBoolSize(8, this.isEnd_);
         }

         if (this.isTop_) {
            size += CodedOutputStream.computeBoolSize(9, this.isTop_);
         }

         if (this.isSpread_) {
            size += CodedOutputStream.computeBoolSize(10, this.isSpread_);
         }

         if (this.memberRole_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, this.memberRole_);
         }

         if (this.createTime_ != null) {
            size += CodedOutputStream.computeMessageSize(12, this.getCreateTime());
         }

         if (this.isHighLight_) {
            size += CodedOutputStream.computeBoolSize(13, this.isHighLight_);
         }

         if (this.isCloseComment_) {
            size += CodedOutputStream.computeBoolSize(14, this.isCloseComment_);
         }

         for(int i = 0; i < this.syncBaInfo_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(15, this.syncBaInfo_.get(i));
         }

         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares presence first for the four nested message fields and then their values; scalars are
    * compared directly and the title as a String, so a String-held and a ByteString-held title
    * with the same text are equal. The list is compared element by element in order, and objects
    * of other types fall through to the inherited equals.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ThemeBasicInfo)) {
         return super.equals(obj);
      } else {
         ThemeBasicInfo other = (ThemeBasicInfo)obj;
         boolean result = this.hasUserInfo() == other.hasUserInfo();
         if (this.hasUserInfo()) {
            result = result && this.getUserInfo().equals(other.getUserInfo());
         }

         result = result && this.hasBaInfo() == other.hasBaInfo();
         if (this.hasBaInfo()) {
            result = result && this.getBaInfo().equals(other.getBaInfo());
         }

         result = result && this.getThemeId() == other.getThemeId();
         result = result && this.getTitle().equals(other.getTitle());
         result = result && this.getBrowseNum() == other.getBrowseNum();
         result = result && this.hasAmount() == other.hasAmount();
         if (this.hasAmount()) {
            result = result && this.getAmount().equals(other.getAmount());
         }

         result = result && this.getViewedNum() == other.getViewedNum();
         result = result && this.getIsEnd() == other.getIsEnd();
         result = result && this.getIsTop() == other.getIsTop();
         result = result && this.getIsSpread() == other.getIsSpread();
         result = result && this.getMemberRole() == other.getMemberRole();
         result = result && this.hasCreateTime() == other.hasCreateTime();
         if (this.hasCreateTime()) {
            result = result && this.getCreateTime().equals(other.getCreateTime());
         }

         result = result && this.getIsHighLight() == other.getIsHighLight();
         result = result && this.getIsCloseComment() == other.getIsCloseComment();
         result = result && this.getSyncBaInfoList().equals(other.getSyncBaInfoList());
         return result;
      }
   }

   /**
    * Memoized in memoizedHashCode with 0 meaning not yet computed, so a hash that happens to come
    * out as 0 is recomputed on every call. Each included field mixes in its number (times 37) and
    * then its value (times 53); nested messages and the list join only when present or non-empty,
    * while scalars always join.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptorForType().hashCode();
         if (this.hasUserInfo()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getUserInfo().hashCode();
         }

         if (this.hasBaInfo()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getBaInfo().hashCode();
         }

         hash = 37 * hash + 3;
         hash = 53 * hash + this.getThemeId();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getTitle().hashCode();
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getBrowseNum();
         if (this.hasAmount()) {
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getAmount().hashCode();
         }

         hash = 37 * hash + 7;
         hash = 53 * hash + this.getViewedNum();
         hash = 37 * hash + 8;
         hash = 53 * hash + Internal.hashBoolean(this.getIsEnd());
         hash = 37 * hash + 9;
         hash = 53 * hash + Internal.hashBoolean(this.getIsTop());
         hash = 37 * hash + 10;
         hash = 53 * hash + Internal.hashBoolean(this.getIsSpread());
         hash = 37 * hash + 11;
         hash = 53 * hash + this.getMemberRole();
         if (this.hasCreateTime()) {
            hash = 37 * hash + 12;
            hash = 53 * hash + this.getCreateTime().hashCode();
         }

         hash = 37 * hash + 13;
         hash = 53 * hash + Internal.hashBoolean(this.getIsHighLight());
         hash = 37 * hash + 14;
         hash = 53 * hash + Internal.hashBoolean(this.getIsCloseComment());
         if (this.getSyncBaInfoCount() > 0) {
            hash = 37 * hash + 15;
            hash = 53 * hash + this.getSyncBaInfoList().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Byte-based parses go through PARSER and throw InvalidProtocolBufferException on malformed
    * input; the inherited parseFrom also checks isInitialized, which returns true for this type.
    */
   public static ThemeBasicInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ThemeBasicInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static ThemeBasicInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ThemeBasicInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream variants go through parseWithIOException so an underlying I/O failure surfaces as the
    * original IOException rather than a wrapped one.
    */
   public static ThemeBasicInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static ThemeBasicInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes as one message, so several
    * messages can follow one another in one stream.
    */
   public static ThemeBasicInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static ThemeBasicInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static ThemeBasicInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static ThemeBasicInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * DEFAULT_INSTANCE.toBuilder() takes the branch that returns an empty new Builder without
    * merging.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts empty and merges the prototype, so the builder holds the prototype's non-default
    * fields and nested values.
    */
   public static Builder newBuilder(ThemeBasicInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * Merging the default instance would change nothing, so that case just returns a fresh Builder.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Used when this message sits inside another builder; the parent link lets changes made through
    * the returned builder mark the parent changed.
    */
   protected Builder newBuilderForType(BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static ThemeBasicInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ThemeBasicInfo> parser() {
      return PARSER;
   }

   public Parser<ThemeBasicInfo> getParserForType() {
      return PARSER;
   }

   public ThemeBasicInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message. Each of the four nested message fields is kept either as
    * a plain value or, once its field builder has been requested, only inside the matching
    * SingleFieldBuilderV3 with the plain field set to null; every getter checks the builder first.
    * syncBaInfo works the same way with RepeatedFieldBuilderV3, and while it is a plain list, bit
    * 16384 of bitField0_ says whether this builder owns a mutable copy.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements ThemeBasicInfoOrBuilder {
      private int bitField0_;
      private Author userInfo_;
      private SingleFieldBuilderV3<Author, Author.Builder, AuthorOrBuilder> userInfoBuilder_;
      private BaBasic baInfo_;
      private SingleFieldBuilderV3<BaBasic, BaBasic.Builder, BaBasicOrBuilder> baInfoBuilder_;
      private int themeId_;
      private Object title_;
      private int browseNum_;
      private Int32Value amount_;
      private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> amountBuilder_;
      private int viewedNum_;
      private boolean isEnd_;
      private boolean isTop_;
      private boolean isSpread_;
      private int memberRole_;
      private Timestamp createTime_;
      private SingleFieldBuilderV3<Timestamp, com.google.protobuf.Timestamp.Builder, TimestampOrBuilder> createTimeBuilder_;
      private boolean isHighLight_;
      private boolean isCloseComment_;
      private List<BaBasic> syncBaInfo_;
      private RepeatedFieldBuilderV3<BaBasic, BaBasic.Builder, BaBasicOrBuilder> syncBaInfoBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return ThemeBasicInfoOuterClass.internal_static_qiuba_ThemeBasicInfo_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return ThemeBasicInfoOuterClass.internal_static_qiuba_ThemeBasicInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ThemeBasicInfo.class, Builder.class);
      }

      private Builder() {
         this.userInfo_ = null;
         this.baInfo_ = null;
         this.title_ = "";
         this.amount_ = null;
         this.createTime_ = null;
         this.syncBaInfo_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
         super(parent);
         this.userInfo_ = null;
         this.baInfo_ = null;
         this.title_ = "";
         this.amount_ = null;
         this.createTime_ = null;
         this.syncBaInfo_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * When the library flag alwaysUseFieldBuilders is set, the repeated field builder is created
       * up front instead of on first request.
       */
      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            this.getSyncBaInfoFieldBuilder();
         }

      }

      /**
       * Resets every field to its default. Single field builders are discarded rather than
       * cleared, so a nested builder obtained earlier no longer feeds this one; the repeated
       * builder, if present, is cleared in place. -16385 equals ~16384 and drops the
       * list-ownership bit.
       */
      public Builder clear() {
         super.clear();
         if (this.userInfoBuilder_ == null) {
            this.userInfo_ = null;
         } else {
            this.userInfo_ = null;
            this.userInfoBuilder_ = null;
         }

         if (this.baInfoBuilder_ == null) {
            this.baInfo_ = null;
         } else {
            this.baInfo_ = null;
            this.baInfoBuilder_ = null;
         }

         this.themeId_ = 0;
         this.title_ = "";
         this.browseNum_ = 0;
         if (this.amountBuilder_ == null) {
            this.amount_ = null;
         } else {
            this.amount_ = null;
            this.amountBuilder_ = null;
         }

         this.viewedNum_ = 0;
         this.isEnd_ = false;
         this.isTop_ = false;
         this.isSpread_ = false;
         this.memberRole_ = 0;
         if (this.createTimeBuilder_ == null) {
            this.createTime_ = null;
         } else {
            this.createTime_ = null;
            this.createTimeBuilder_ = null;
         }

         this.isHighLight_ = false;
         this.isCloseComment_ = false;
         if (this.syncBaInfoBuilder_ == null) {
            this.syncBaInfo_ = Collections.emptyList();
            this.bitField0_ &= -16385;
         } else {
            this.syncBaInfoBuilder_.clear();
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return ThemeBasicInfoOuterClass.internal_static_qiuba_ThemeBasicInfo_descriptor;
      }

      public ThemeBasicInfo getDefaultInstanceForType() {
         return ThemeBasicInfo.getDefaultInstance();
      }

      /**
       * Because the message's isInitialized returns true, the exception branch is not reached for
       * this type and build yields the same result as buildPartial.
       */
      public ThemeBasicInfo build() {
         ThemeBasicInfo result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies each field into a new message, building nested field builders where they exist. The
       * list step freezes the builder's own ArrayList and clears bit 16384 so message and builder
       * can share it: after add(A), buildPartial, add(B), ensureSyncBaInfoIsMutable copies first,
       * leaving the message with [A] and the builder with [A, B].
       */
      public ThemeBasicInfo buildPartial() {
         ThemeBasicInfo result = new ThemeBasicInfo(this);
         if (this.userInfoBuilder_ == null) {
            result.userInfo_ = this.userInfo_;
         } else {
            result.userInfo_ = this.userInfoBuilder_.build();
         }

         if (this.baInfoBuilder_ == null) {
            result.baInfo_ = this.baInfo_;
         } else {
            result.baInfo_ = this.baInfoBuilder_.build();
         }

         result.themeId_ = this.themeId_;
         result.title_ = this.title_;
         result.browseNum_ = this.browseNum_;
         if (this.amountBuilder_ == null) {
            result.amount_ = this.amount_;
         } else {
            result.amount_ = this.amountBuilder_.build();
         }

         result.viewedNum_ = this.viewedNum_;
         result.isEnd_ = this.isEnd_;
         result.isTop_ = this.isTop_;
         result.isSpread_ = this.isSpread_;
         result.memberRole_ = this.memberRole_;
         if (this.createTimeBuilder_ == null) {
            result.createTime_ = this.createTime_;
         } else {
            result.createTime_ = this.createTimeBuilder_.build();
         }

         result.isHighLight_ = this.isHighLight_;
         result.isCloseComment_ = this.isCloseComment_;
         if (this.syncBaInfoBuilder_ == null) {
            if ((this.bitField0_ & 16384) == 16384) {
               this.syncBaInfo_ = Collections.unmodifiableList(this.syncBaInfo_);
               this.bitField0_ &= -16385;
            }

            result.syncBaInfo_ = this.syncBaInfo_;
         } else {
            // With a repeated field builder in use, its build() produces the list handed to the
            // message.
            result.syncBaInfo_ = this.syncBaInfoBuilder_.build();
         }

         result.bitField0_ = 0;
         // onBuilt marks the builder clean again, so the next change is reported to a parent
         // builder.
         this.onBuilt();
         return result;
      }

      public Builder clone() {
         return super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Messages of this exact type take the field-by-field merge below; any other Message goes to
       * the inherited reflection-based merge.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof ThemeBasicInfo) {
            return this.mergeFrom((ThemeBasicInfo)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Follows proto3 merge rules: scalars and the title are copied only when other's value is
       * not the default, nested messages present in other are merged recursively, and list
       * elements are appended. So if this has themeId 5 and other has 0, themeId stays 5; merging
       * cannot put a zero or false over a set value.
       */
      public Builder mergeFrom(ThemeBasicInfo other) {
         if (other == ThemeBasicInfo.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasUserInfo()) {
               this.mergeUserInfo(other.getUserInfo());
            }

            if (other.hasBaInfo()) {
               this.mergeBaInfo(other.getBaInfo());
            }

            if (other.getThemeId() != 0) {
               this.setThemeId(other.getThemeId());
            }

            if (!other.getTitle().isEmpty()) {
               // Copies the raw String or ByteString, so no conversion happens here.
               this.title_ = other.title_;
               this.onChanged();
            }

            if (other.getBrowseNum() != 0) {
               this.setBrowseNum(other.getBrowseNum());
            }

            if (other.hasAmount()) {
               this.mergeAmount(other.getAmount());
            }

            if (other.getViewedNum() != 0) {
               this.setViewedNum(other.getViewedNum());
            }

            if (other.getIsEnd()) {
               this.setIsEnd(other.getIsEnd());
            }

            if (other.getIsTop()) {
               this.setIsTop(other.getIsTop());
            }

            if (other.getIsSpread()) {
               this.setIsSpread(other.getIsSpread());
            }

            if (other.getMemberRole() != 0) {
               this.setMemberRole(other.getMemberRole());
            }

            if (other.hasCreateTime()) {
               this.mergeCreateTime(other.getCreateTime());
            }

            if (other.getIsHighLight()) {
               this.setIsHighLight(other.getIsHighLight());
            }

            if (other.getIsCloseComment()) {
               this.setIsCloseComment(other.getIsCloseComment());
            }

            // If this builder's list is empty it just shares other's list and clears the ownership
            // bit, so the next local edit copies it; otherwise it takes its own copy and appends,
            // so [A] merged with [B, C] gives [A, B, C].
            if (this.syncBaInfoBuilder_ == null) {
               if (!other.syncBaInfo_.isEmpty()) {
                  if (this.syncBaInfo_.isEmpty()) {
                     this.syncBaInfo_ = other.syncBaInfo_;
                     this.bitField0_ &= -16385;
                  } else {
                     this.ensureSyncBaInfoIsMutable();
                     this.syncBaInfo_.addAll(other.syncBaInfo_);
                  }

                  this.onChanged();
               }
            } else if (!other.syncBaInfo_.isEmpty()) {
               // An empty repeated builder is disposed and other's list adopted as in the
               // plain-list path; the builder is recreated at once only when
               // alwaysUseFieldBuilders is set.
               if (this.syncBaInfoBuilder_.isEmpty()) {
                  this.syncBaInfoBuilder_.dispose();
                  this.syncBaInfoBuilder_ = null;
                  this.syncBaInfo_ = other.syncBaInfo_;
                  this.bitField0_ &= -16385;
                  this.syncBaInfoBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getSyncBaInfoFieldBuilder() : null;
               } else {
                  this.syncBaInfoBuilder_.addAllMessages(other.syncBaInfo_);
               }
            }

            // Reports a change here even when the setters above already did.
            this.onChanged();
            return this;
         }
      }

      /**
       * No required fields, so a builder is ready to build at any point.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * On a parse error the finally block still merges the fields read before the failure into
       * this builder, then the error is rethrown; unwrapIOException restores an underlying
       * IOException if one caused it. A caller that catches the exception therefore sees a partly
       * updated builder.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         ThemeBasicInfo parsedMessage = null;

         try {
            parsedMessage = (ThemeBasicInfo)ThemeBasicInfo.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ThemeBasicInfo)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * True once a field builder exists, even if nothing was set through it: calling
       * getUserInfoBuilder alone makes the field present, and the built message then carries an
       * Author that writeTo emits even if empty.
       */
      public boolean hasUserInfo() {
         return this.userInfoBuilder_ != null || this.userInfo_ != null;
      }

      public Author getUserInfo() {
         if (this.userInfoBuilder_ == null) {
            return this.userInfo_ == null ? Author.getDefaultInstance() : this.userInfo_;
         } else {
            return this.userInfoBuilder_.getMessage();
         }
      }

      /**
       * A null value is refused with NullPointerException in the plain path; in builder mode the
       * value goes to the field builder instead of the field.
       */
      public Builder setUserInfo(Author value) {
         if (this.userInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.userInfo_ = value;
            this.onChanged();
         } else {
            this.userInfoBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * builderForValue is built immediately, so later edits to that builder do not reach this
       * field.
       */
      public Builder setUserInfo(Author.Builder builderForValue) {
         if (this.userInfoBuilder_ == null) {
            this.userInfo_ = builderForValue.build();
            this.onChanged();
         } else {
            this.userInfoBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * When a value is already present, value is merged on top of it through a fresh Author
       * builder; with none present, value is stored as given.
       */
      public Builder mergeUserInfo(Author value) {
         if (this.userInfoBuilder_ == null) {
            if (this.userInfo_ != null) {
               this.userInfo_ = Author.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
            } else {
               this.userInfo_ = value;
            }

            this.onChanged();
         } else {
            this.userInfoBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Discards the field builder, so a nested builder fetched earlier no longer feeds this
       * field.
       */
      public Builder clearUserInfo() {
         if (this.userInfoBuilder_ == null) {
            this.userInfo_ = null;
            this.onChanged();
         } else {
            this.userInfo_ = null;
            this.userInfoBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the field to builder mode and returns a builder whose later edits appear in this
       * builder's result; the field counts as present from then on.
       */
      public Author.Builder getUserInfoBuilder() {
         this.onChanged();
         return (Author.Builder)this.getUserInfoFieldBuilder().getBuilder();
      }

      public AuthorOrBuilder getUserInfoOrBuilder() {
         if (this.userInfoBuilder_ != null) {
            return this.userInfoBuilder_.getMessageOrBuilder();
         } else {
            return this.userInfo_ == null ? Author.getDefaultInstance() : this.userInfo_;
         }
      }

      /**
       * Creates the field builder lazily from the current value, or Author's default when unset,
       * and nulls userInfo_ so only one holder is live; the parent link and isClean let nested
       * edits mark this builder changed.
       */
      private SingleFieldBuilderV3<Author, Author.Builder, AuthorOrBuilder> getUserInfoFieldBuilder() {
         if (this.userInfoBuilder_ == null) {
            this.userInfoBuilder_ = new SingleFieldBuilderV3(this.getUserInfo(), this.getParentForChildren(), this.isClean());
            this.userInfo_ = null;
         }

         return this.userInfoBuilder_;
      }

      /**
       * baInfo follows the same plain-value or field-builder scheme as userInfo, with BaBasic's
       * default instance standing in when absent.
       */
      public boolean hasBaInfo() {
         return this.baInfoBuilder_ != null || this.baInfo_ != null;
      }

      public BaBasic getBaInfo() {
         if (this.baInfoBuilder_ == null) {
            return this.baInfo_ == null ? BaBasic.getDefaultInstance() : this.baInfo_;
         } else {
            return this.baInfoBuilder_.getMessage();
         }
      }

      public Builder setBaInfo(BaBasic value) {
         if (this.baInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.baInfo_ = value;
            this.onChanged();
         } else {
            this.baInfoBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setBaInfo(BaBasic.Builder builderForValue) {
         if (this.baInfoBuilder_ == null) {
            this.baInfo_ = builderForValue.build();
            this.onChanged();
         } else {
            this.baInfoBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges onto an existing BaBasic through a fresh builder, or stores value as given when
       * none is present.
       */
      public Builder mergeBaInfo(BaBasic value) {
         if (this.baInfoBuilder_ == null) {
            if (this.baInfo_ != null) {
               this.baInfo_ = BaBasic.newBuilder(this.baInfo_).mergeFrom(value).buildPartial();
            } else {
               this.baInfo_ = value;
            }

            this.onChanged();
         } else {
            this.baInfoBuilder_.mergeFrom(value);
         }

         return this;
      }

      public Builder clearBaInfo() {
         if (this.baInfoBuilder_ == null) {
            this.baInfo_ = null;
            this.onChanged();
         } else {
            this.baInfo_ = null;
            this.baInfoBuilder_ = null;
         }

         return this;
      }

      public BaBasic.Builder getBaInfoBuilder() {
         this.onChanged();
         return (BaBasic.Builder)this.getBaInfoFieldBuilder().getBuilder();
      }

      public BaBasicOrBuilder getBaInfoOrBuilder() {
         if (this.baInfoBuilder_ != null) {
            return this.baInfoBuilder_.getMessageOrBuilder();
         } else {
            return this.baInfo_ == null ? BaBasic.getDefaultInstance() : this.baInfo_;
         }
      }

      /**
       * Moves the current BaBasic into a new field builder and nulls baInfo_, so getters and
       * buildPartial read only the builder afterwards.
       */
      private SingleFieldBuilderV3<BaBasic, BaBasic.Builder, BaBasicOrBuilder> getBaInfoFieldBuilder() {
         if (this.baInfoBuilder_ == null) {
            this.baInfoBuilder_ = new SingleFieldBuilderV3(this.getBaInfo(), this.getParentForChildren(), this.isClean());
            this.baInfo_ = null;
         }

         return this.baInfoBuilder_;
      }

      public int getThemeId() {
         return this.themeId_;
      }

      /**
       * Any int is accepted; 0 equals the default and is then not written by writeTo.
       */
      public Builder setThemeId(int value) {
         this.themeId_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearThemeId() {
         this.themeId_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Same lazy decode-and-cache of the title as the message's getTitle.
       */
      public String getTitle() {
         Object ref = this.title_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.title_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getTitleBytes() {
         Object ref = this.title_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.title_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * A null title is refused with NullPointerException; an empty title is allowed and is simply
       * skipped on write.
       */
      public Builder setTitle(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.title_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder setTitleBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, keeping the title decodable by getTitle.
            checkByteStringIsUtf8(value);
            this.title_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's title, so writeTo then skips field 4.
       */
      public Builder clearTitle() {
         this.title_ = ThemeBasicInfo.getDefaultInstance().getTitle();
         this.onChanged();
         return this;
      }

      public int getBrowseNum() {
         return this.browseNum_;
      }

      public Builder setBrowseNum(int value) {
         this.browseNum_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearBrowseNum() {
         this.browseNum_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * amount presence works like userInfo's: a field builder alone makes it present, and an
       * absent value reads as an Int32Value holding 0.
       */
      public boolean hasAmount() {
         return this.amountBuilder_ != null || this.amount_ != null;
      }

      public Int32Value getAmount() {
         if (this.amountBuilder_ == null) {
            return this.amount_ == null ? Int32Value.getDefaultInstance() : this.amount_;
         } else {
            return this.amountBuilder_.getMessage();
         }
      }

      public Builder setAmount(Int32Value value) {
         if (this.amountBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.amount_ = value;
            this.onChanged();
         } else {
            this.amountBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setAmount(com.google.protobuf.Int32Value.Builder builderForValue) {
         if (this.amountBuilder_ == null) {
            this.amount_ = builderForValue.build();
            this.onChanged();
         } else {
            this.amountBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Int32Value merges only a nonzero value, so merging an Int32Value of 0 over an existing
       * amount keeps the existing number.
       */
      public Builder mergeAmount(Int32Value value) {
         if (this.amountBuilder_ == null) {
            if (this.amount_ != null) {
               this.amount_ = Int32Value.newBuilder(this.amount_).mergeFrom(value).buildPartial();
            } else {
               this.amount_ = value;
            }

            this.onChanged();
         } else {
            this.amountBuilder_.mergeFrom(value);
         }

         return this;
      }

      public Builder clearAmount() {
         if (this.amountBuilder_ == null) {
            this.amount_ = null;
            this.onChanged();
         } else {
            this.amount_ = null;
            this.amountBuilder_ = null;
         }

         return this;
      }

      /**
       * Creating this builder marks amount present, so the built message emits field 6 even if its
       * value stays 0.
       */
      public com.google.protobuf.Int32Value.Builder getAmountBuilder() {
         this.onChanged();
         return (com.google.protobuf.Int32Value.Builder)this.getAmountFieldBuilder().getBuilder();
      }

      public Int32ValueOrBuilder getAmountOrBuilder() {
         if (this.amountBuilder_ != null) {
            return this.amountBuilder_.getMessageOrBuilder();
         } else {
            return this.amount_ == null ? Int32Value.getDefaultInstance() : this.amount_;
         }
      }

      private SingleFieldBuilderV3<Int32Value, com.google.protobuf.Int32Value.Builder, Int32ValueOrBuilder> getAmountFieldBuilder() {
         if (this.amountBuilder_ == null) {
            this.amountBuilder_ = new SingleFieldBuilderV3(this.getAmount(), this.getParentForChildren(), this.isClean());
            this.amount_ = null;
         }

         return this.amountBuilder_;
      }

      public int getViewedNum() {
         return this.viewedNum_;
      }

      public Builder setViewedNum(int value) {
         this.viewedNum_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearViewedNum() {
         this.viewedNum_ = 0;
         this.onChanged();
         return this;
      }

      public boolean getIsEnd() {
         return this.isEnd_;
      }

      public Builder setIsEnd(boolean value) {
         this.isEnd_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearIsEnd() {
         this.isEnd_ = false;
         this.onChanged();
         return this;
      }

      public boolean getIsTop() {
         return this.isTop_;
      }

      public Builder setIsTop(boolean value) {
         this.isTop_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearIsTop() {
         this.isTop_ = false;
         this.onChanged();
         return this;
      }

      public boolean getIsSpread() {
         return this.isSpread_;
      }

      public Builder setIsSpread(boolean value) {
         this.isSpread_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearIsSpread() {
         this.isSpread_ = false;
         this.onChanged();
         return this;
      }

      public int getMemberRole() {
         return this.memberRole_;
      }

      public Builder setMemberRole(int value) {
         this.memberRole_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearMemberRole() {
         this.memberRole_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * createTime presence follows the same rule: a field builder alone counts as present.
       */
      public boolean hasCreateTime() {
         return this.createTimeBuilder_ != null || this.createTime_ != null;
      }

      public Timestamp getCreateTime() {
         if (this.createTimeBuilder_ == null) {
            return this.createTime_ == null ? Timestamp.getDefaultInstance() : this.createTime_;
         } else {
            return this.createTimeBuilder_.getMessage();
         }
      }

      public Builder setCreateTime(Timestamp value) {
         if (this.createTimeBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.createTime_ = value;
            this.onChanged();
         } else {
            this.createTimeBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setCreateTime(com.google.protobuf.Timestamp.Builder builderForValue) {
         if (this.createTimeBuilder_ == null) {
            this.createTime_ = builderForValue.build();
            this.onChanged();
         } else {
            this.createTimeBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Timestamp merging follows proto3 rules, so value's seconds and nanos replace the existing
       * ones only where they are nonzero.
       */
      public Builder mergeCreateTime(Timestamp value) {
         if (this.createTimeBuilder_ == null) {
            if (this.createTime_ != null) {
               this.createTime_ = Timestamp.newBuilder(this.createTime_).mergeFrom(value).buildPartial();
            } else {
               this.createTime_ = value;
            }

            this.onChanged();
         } else {
            this.createTimeBuilder_.mergeFrom(value);
         }

         return this;
      }

      public Builder clearCreateTime() {
         if (this.createTimeBuilder_ == null) {
            this.createTime_ = null;
            this.onChanged();
         } else {
            this.createTime_ = null;
            this.createTimeBuilder_ = null;
         }

         return this;
      }

      public com.google.protobuf.Timestamp.Builder getCreateTimeBuilder() {
         this.onChanged();
         return (com.google.protobuf.Timestamp.Builder)this.getCreateTimeFieldBuilder().getBuilder();
      }

      public TimestampOrBuilder getCreateTimeOrBuilder() {
         if (this.createTimeBuilder_ != null) {
            return this.createTimeBuilder_.getMessageOrBuilder();
         } else {
            return this.createTime_ == null ? Timestamp.getDefaultInstance() : this.createTime_;
         }
      }

      /**
       * Same lazy handover as the other field builders, seeded with Timestamp's default instance
       * when unset.
       */
      private SingleFieldBuilderV3<Timestamp, com.google.protobuf.Timestamp.Builder, TimestampOrBuilder> getCreateTimeFieldBuilder() {
         if (this.createTimeBuilder_ == null) {
            this.createTimeBuilder_ = new SingleFieldBuilderV3(this.getCreateTime(), this.getParentForChildren(), this.isClean());
            this.createTime_ = null;
         }

         return this.createTimeBuilder_;
      }

      public boolean getIsHighLight() {
         return this.isHighLight_;
      }

      public Builder setIsHighLight(boolean value) {
         this.isHighLight_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearIsHighLight() {
         this.isHighLight_ = false;
         this.onChanged();
         return this;
      }

      public boolean getIsCloseComment() {
         return this.isCloseComment_;
      }

      public Builder setIsCloseComment(boolean value) {
         this.isCloseComment_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearIsCloseComment() {
         this.isCloseComment_ = false;
         this.onChanged();
         return this;
      }

      /**
       * Copy-on-write: while bit 16384 is clear the list may be the shared empty list, a built
       * message's list or another message's list, so it is copied into a new ArrayList before the
       * first edit, and the bit is set so later edits reuse that copy.
       */
      private void ensureSyncBaInfoIsMutable() {
         if ((this.bitField0_ & 16384) != 16384) {
            this.syncBaInfo_ = new ArrayList(this.syncBaInfo_);
            this.bitField0_ |= 16384;
         }

      }

      /**
       * Returns a read-only view in plain mode, or the repeated builder's list of messages in
       * builder mode.
       */
      public List<BaBasic> getSyncBaInfoList() {
         return this.syncBaInfoBuilder_ == null ? Collections.unmodifiableList(this.syncBaInfo_) : this.syncBaInfoBuilder_.getMessageList();
      }

      public int getSyncBaInfoCount() {
         return this.syncBaInfoBuilder_ == null ? this.syncBaInfo_.size() : this.syncBaInfoBuilder_.getCount();
      }

      public BaBasic getSyncBaInfo(int index) {
         return this.syncBaInfoBuilder_ == null ? this.syncBaInfo_.get(index) : this.syncBaInfoBuilder_.getMessage(index);
      }

      /**
       * Replaces the element at index; the list throws IndexOutOfBoundsException when index is out
       * of range.
       */
      public Builder setSyncBaInfo(int index, BaBasic value) {
         if (this.syncBaInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureSyncBaInfoIsMutable();
            this.syncBaInfo_.set(index, value);
            this.onChanged();
         } else {
            this.syncBaInfoBuilder_.setMessage(index, value);
         }

         return this;
      }

      public Builder setSyncBaInfo(int index, BaBasic.Builder builderForValue) {
         if (this.syncBaInfoBuilder_ == null) {
            this.ensureSyncBaInfoIsMutable();
            this.syncBaInfo_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.syncBaInfoBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends at the end; null is refused with NullPointerException in plain mode.
       */
      public Builder addSyncBaInfo(BaBasic value) {
         if (this.syncBaInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureSyncBaInfoIsMutable();
            this.syncBaInfo_.add(value);
            this.onChanged();
         } else {
            this.syncBaInfoBuilder_.addMessage(value);
         }

         return this;
      }

      /**
       * Inserts at index and shifts later elements right; index may equal the current count, which
       * appends.
       */
      public Builder addSyncBaInfo(int index, BaBasic value) {
         if (this.syncBaInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureSyncBaInfoIsMutable();
            this.syncBaInfo_.add(index, value);
            this.onChanged();
         } else {
            this.syncBaInfoBuilder_.addMessage(index, value);
         }

         return this;
      }

      public Builder addSyncBaInfo(BaBasic.Builder builderForValue) {
         if (this.syncBaInfoBuilder_ == null) {
            this.ensureSyncBaInfoIsMutable();
            this.syncBaInfo_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.syncBaInfoBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Builder addSyncBaInfo(int index, BaBasic.Builder builderForValue) {
         if (this.syncBaInfoBuilder_ == null) {
            this.ensureSyncBaInfoIsMutable();
            this.syncBaInfo_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.syncBaInfoBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends every element of values in iteration order after making the list private to this
       * builder.
       */
      public Builder addAllSyncBaInfo(Iterable<? extends BaBasic> values) {
         if (this.syncBaInfoBuilder_ == null) {
            this.ensureSyncBaInfoIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.syncBaInfo_);
            this.onChanged();
         } else {
            this.syncBaInfoBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Returns to the shared empty list and drops ownership, so the next add allocates a new
       * list.
       */
      public Builder clearSyncBaInfo() {
         if (this.syncBaInfoBuilder_ == null) {
            this.syncBaInfo_ = Collections.emptyList();
            this.bitField0_ &= -16385;
            this.onChanged();
         } else {
            this.syncBaInfoBuilder_.clear();
         }

         return this;
      }

      /**
       * Removing still copies first if the list is shared, so a built message's list keeps its
       * element.
       */
      public Builder removeSyncBaInfo(int index) {
         if (this.syncBaInfoBuilder_ == null) {
            this.ensureSyncBaInfoIsMutable();
            this.syncBaInfo_.remove(index);
            this.onChanged();
         } else {
            this.syncBaInfoBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Switches the list into builder mode; edits to the returned element builder show up at
       * index in the next build.
       */
      public BaBasic.Builder getSyncBaInfoBuilder(int index) {
         return (BaBasic.Builder)this.getSyncBaInfoFieldBuilder().getBuilder(index);
      }

      public BaBasicOrBuilder getSyncBaInfoOrBuilder(int index) {
         return this.syncBaInfoBuilder_ == null ? this.syncBaInfo_.get(index) : this.syncBaInfoBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends BaBasicOrBuilder> getSyncBaInfoOrBuilderList() {
         return this.syncBaInfoBuilder_ != null ? this.syncBaInfoBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.syncBaInfo_);
      }

      /**
       * Appends a default BaBasic and returns its builder, so the element exists even if the
       * caller sets nothing on it.
       */
      public BaBasic.Builder addSyncBaInfoBuilder() {
         return (BaBasic.Builder)this.getSyncBaInfoFieldBuilder().addBuilder(BaBasic.getDefaultInstance());
      }

      public BaBasic.Builder addSyncBaInfoBuilder(int index) {
         return (BaBasic.Builder)this.getSyncBaInfoFieldBuilder().addBuilder(index, BaBasic.getDefaultInstance());
      }

      public List<BaBasic.Builder> getSyncBaInfoBuilderList() {
         return this.getSyncBaInfoFieldBuilder().getBuilderList();
      }

      /**
       * Hands the current list to a new repeated builder together with whether this builder owns
       * it, so the repeated builder copies a shared list before changing it; syncBaInfo_ is then
       * nulled so only the repeated builder holds the elements.
       */
      private RepeatedFieldBuilderV3<BaBasic, BaBasic.Builder, BaBasicOrBuilder> getSyncBaInfoFieldBuilder() {
         if (this.syncBaInfoBuilder_ == null) {
            this.syncBaInfoBuilder_ = new RepeatedFieldBuilderV3(this.syncBaInfo_, (this.bitField0_ & 16384) == 16384, this.getParentForChildren(), this.isClean());
            this.syncBaInfo_ = null;
         }

         return this.syncBaInfoBuilder_;
      }

      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
         return this;
      }

      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
         return this;
      }
   }
}
