/*
 * Holds four repeated lists of nested messages (search users, pub info, match info and lite pub
 * info) and moves them to and from the protocol buffer wire format under field numbers 1 to 4.
 * Bytes enter through the static parseFrom methods, which hand the input to PARSER, whose
 * parsePartialFrom runs the stream constructor to fill the lists and then make them read-only. The
 * nested Builder keeps each list either as a plain list or, once a child builder is asked for,
 * inside a RepeatedFieldBuilderV3, and buildPartial passes the finished lists to a new message.
 * Unknown fields are read over and not kept, and the serialized size and hash code are computed
 * once and cached.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances come from the stream constructor, from Builder.buildPartial or as the shared
 * DEFAULT_INSTANCE; the four list fields are assigned only during construction or buildPartial, so
 * getters can return them without copying.
 */
public final class SearchInfo extends GeneratedMessageV3 implements SearchInfoOrBuilder {

   private static final long serialVersionUID = 0L;
   /**
    * Each element is written under its field number with wire type 2 (length-delimited), so its
    * tag is the number shifted left three bits OR 2. For example, field 3 gives 3 << 3 | 2 = 26,
    * which is the case label used by the stream constructor.
    */
   public static final int SEARCHUSER_FIELD_NUMBER = 1;
   public static final int PUBINFO_FIELD_NUMBER = 2;
   public static final int MATCHINFO_FIELD_NUMBER = 3;
   public static final int LITEPUBINFO_FIELD_NUMBER = 4;
   /**
    * Cache for isInitialized: -1 means not yet checked and 1 means checked and true.
    */
   private byte memoizedIsInitialized;
   /**
    * Each list starts as the shared empty list and is replaced only by a read-only list from
    * parsing or buildPartial.
    */
   private List<SearchUser> searchUser_;
   private List<PubInfo> pubInfo_;
   private List<QiubaMatchInfo> matchInfo_;
   private List<LitePubInfo> litePubInfo_;
   /**
    * Shared empty message and the parser, both set once in the static block at the end of the
    * class.
    */
   private static final SearchInfo DEFAULT_INSTANCE;
   private static final Parser<SearchInfo> PARSER;


   /**
    * Used only by buildPartial, which assigns all four lists right after this returns; the
    * initialization memo starts at unknown.
    */
   private SearchInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      memoizedIsInitialized = -1;
   }

   /**
    * Empty message: all four fields hold the shared immutable empty list, which is also the state
    * of DEFAULT_INSTANCE.
    */
   private SearchInfo() {
      memoizedIsInitialized = -1;
      searchUser_ = Collections.emptyList();
      pubInfo_ = Collections.emptyList();
      matchInfo_ = Collections.emptyList();
      litePubInfo_ = Collections.emptyList();
   }

   /**
    * Reads tags until end of input, where readTag returns 0, or until skipField returns false.
    * Each length-delimited element is parsed with the child type's parser and appended. Repeated
    * tags of one field therefore accumulate in wire order, so two field-1 entries give a
    * searchUser_ list of size two.
    */
   private SearchInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Bits mark which repeated fields have been replaced by mutable lists while parsing
      int mutable_bitField0_ = 0;
      try {
         boolean done = false;
         while(!done) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is field 1 with wire type 2. On the first occurrence the shared empty list is
            // swapped for a fresh ArrayList and bit 1 is set, so later elements reuse that list
            // instead of replacing it.
            case 10:
               if((mutable_bitField0_ & 1) != 1) {
                  searchUser_ = new ArrayList<>();
                  mutable_bitField0_ |= 1;
               }
               searchUser_.add(input.readMessage(SearchUser.parser(), extensionRegistry));
               break;
            // Tag 18 is field 2; bit 2 records that pubInfo_ now holds a private ArrayList.
            case 18:
               if((mutable_bitField0_ & 2) != 2) {
                  pubInfo_ = new ArrayList<>();
                  mutable_bitField0_ |= 2;
               }
               pubInfo_.add(input.readMessage(PubInfo.parser(), extensionRegistry));
               break;
            // Tag 26 is field 3; bit 4 tracks matchInfo_ the same way.
            case 26:
               if((mutable_bitField0_ & 4) != 4) {
                  matchInfo_ = new ArrayList<>();
                  mutable_bitField0_ |= 4;
               }
               matchInfo_.add(input.readMessage(QiubaMatchInfo.parser(), extensionRegistry));
               break;
            // Tag 34 is field 4; bit 8 tracks litePubInfo_.
            case 34:
               if((mutable_bitField0_ & 8) != 8) {
                  litePubInfo_ = new ArrayList<>();
                  mutable_bitField0_ |= 8;
               }
               litePubInfo_.add(input.readMessage(LitePubInfo.parser(), extensionRegistry));
               break;
            // Any other tag, including an unknown field number, is skipped and its bytes are
            // discarded. skipField returns false for an end-group tag, and that also ends the
            // loop.
            default:
               if(!input.skipField(tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message to the exception, so
         // Builder.mergeFrom(CodedInputStream) can still merge whatever was read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // A plain IOException is wrapped so every failure leaves as
         // InvalidProtocolBufferException carrying the unfinished message.
         throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure, so even an unfinished message attached to an exception
         // holds read-only lists. Only lists whose bit was set need wrapping; untouched fields
         // still hold the immutable empty list.
         if((mutable_bitField0_ & 1) == 1) {
            searchUser_ = Collections.unmodifiableList(searchUser_);
         }
         if((mutable_bitField0_ & 2) == 2) {
            pubInfo_ = Collections.unmodifiableList(pubInfo_);
         }
         if((mutable_bitField0_ & 4) == 4) {
            matchInfo_ = Collections.unmodifiableList(matchInfo_);
         }
         if((mutable_bitField0_ & 8) == 8) {
            litePubInfo_ = Collections.unmodifiableList(litePubInfo_);
         }
         makeExtensionsImmutable();
      }
   }

   /**
    * Returns the empty set regardless of input, matching the parse loop, which discards unknown
    * fields instead of collecting them.
    */
   public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return SearchInfoOuterClass.internal_static_qiuba_SearchInfo_descriptor;
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // The reflection table maps descriptor fields to accessor methods on this class and Builder,
      // and is initialised on first use.
      return SearchInfoOuterClass.internal_static_qiuba_SearchInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchInfo.class, SearchInfo.Builder.class);
   }

   /**
    * Returns the stored list itself with no copy. The OrBuilder variant and the indexed getters
    * read the same list, and an index outside 0..size-1 throws IndexOutOfBoundsException.
    */
   public List<SearchUser> getSearchUserList() {
      return searchUser_;
   }

   public List<? extends SearchUserOrBuilder> getSearchUserOrBuilderList() {
      return searchUser_;
   }

   public int getSearchUserCount() {
      return searchUser_.size();
   }

   public SearchUser getSearchUser(int index) {
      return searchUser_.get(index);
   }

   public SearchUserOrBuilder getSearchUserOrBuilder(int index) {
      return searchUser_.get(index);
   }

   /**
    * Field 2 accessors behave as the field 1 ones: direct reads of the read-only pubInfo_ list.
    */
   public List<PubInfo> getPubInfoList() {
      return pubInfo_;
   }

   public List<? extends PubInfoOrBuilder> getPubInfoOrBuilderList() {
      return pubInfo_;
   }

   public int getPubInfoCount() {
      return pubInfo_.size();
   }

   public PubInfo getPubInfo(int index) {
      return pubInfo_.get(index);
   }

   public PubInfoOrBuilder getPubInfoOrBuilder(int index) {
      return pubInfo_.get(index);
   }

   /**
    * Field 3 accessors read matchInfo_ directly.
    */
   public List<QiubaMatchInfo> getMatchInfoList() {
      return matchInfo_;
   }

   public List<? extends QiubaMatchInfoOrBuilder> getMatchInfoOrBuilderList() {
      return matchInfo_;
   }

   public int getMatchInfoCount() {
      return matchInfo_.size();
   }

   public QiubaMatchInfo getMatchInfo(int index) {
      return matchInfo_.get(index);
   }

   public QiubaMatchInfoOrBuilder getMatchInfoOrBuilder(int index) {
      return matchInfo_.get(index);
   }

   /**
    * Field 4 accessors read litePubInfo_ directly.
    */
   public List<LitePubInfo> getLitePubInfoList() {
      return litePubInfo_;
   }

   public List<? extends LitePubInfoOrBuilder> getLitePubInfoOrBuilderList() {
      return litePubInfo_;
   }

   public int getLitePubInfoCount() {
      return litePubInfo_.size();
   }

   public LitePubInfo getLitePubInfo(int index) {
      return litePubInfo_.get(index);
   }

   public LitePubInfoOrBuilder getLitePubInfoOrBuilder(int index) {
      return litePubInfo_.get(index);
   }

   public final boolean isInitialized() {
      // The first call finds -1, stores 1 and returns true, because nothing here is checked that
      // could fail; later calls return the cached 1 at once.
      byte isInitialized = memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else {
         memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes fields in number order 1 to 4, and within a field in list order, so parsing the output
    * rebuilds the same lists. Each element goes out as tag, length prefix and body; an empty list
    * writes nothing.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      int i;
      for(i = 0; i < searchUser_.size(); ++i) {
         output.writeMessage(1, searchUser_.get(i));
      }

      for(i = 0; i < pubInfo_.size(); ++i) {
         output.writeMessage(2, pubInfo_.get(i));
      }

      for(i = 0; i < matchInfo_.size(); ++i) {
         output.writeMessage(3, matchInfo_.get(i));
      }

      for(i = 0; i < litePubInfo_.size(); ++i) {
         output.writeMessage(4, litePubInfo_.get(i));
      }

   }

   public int getSerializedSize() {
      // memoizedSize is -1 until the first call, which sums every element's encoded cost and
      // stores it. Caching holds because the lists do not change after construction.
      int size = memoizedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         int i;
         for(i = 0; i < searchUser_.size(); ++i) {
            // computeMessageSize counts tag bytes, the varint length prefix and the body. For
            // example, a 20-byte SearchUser under field 1 costs 1 + 1 + 20 = 22 bytes.
            size += CodedOutputStream.computeMessageSize(1, searchUser_.get(i));
         }

         for(i = 0; i < pubInfo_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, pubInfo_.get(i));
         }

         for(i = 0; i < matchInfo_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(3, matchInfo_.get(i));
         }

         for(i = 0; i < litePubInfo_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(4, litePubInfo_.get(i));
         }

         memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares the four lists element by element in order, so the same elements in a different
    * order make the messages unequal. An object that is not a SearchInfo is passed to the
    * superclass comparison.
    */
   public boolean equals(final Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof SearchInfo)) {
         return super.equals(obj);
      } else {
         SearchInfo other = (SearchInfo)obj;
         boolean result = true;
         result = result && this.getSearchUserList().equals(other.getSearchUserList());
         result = result && this.getPubInfoList().equals(other.getPubInfoList());
         result = result && this.getMatchInfoList().equals(other.getMatchInfoList());
         result = result && this.getLitePubInfoList().equals(other.getLitePubInfoList());
         return result;
      }
   }

   public int hashCode() {
      // 0 marks that no hash is cached yet, so a hash that really comes out as 0 is recomputed on
      // each call.
      if(memoizedHashCode != 0) {
         return memoizedHashCode;
      } else {
         // Starts from 779 plus the descriptor's hash. Each non-empty field mixes in its number
         // (times 37) and then its list hash (times 53), so empty fields add nothing and equal
         // messages hash equally. Unknown fields are folded in last with factor 29.
         int hash = 779;
         hash = hash + getDescriptorForType().hashCode();
         if(getSearchUserCount() > 0) {
            hash = hash * 37 + 1;
            hash = hash * 53 + getSearchUserList().hashCode();
         }

         if(getPubInfoCount() > 0) {
            hash = hash * 37 + 2;
            hash = hash * 53 + getPubInfoList().hashCode();
         }

         if(getMatchInfoCount() > 0) {
            hash = hash * 37 + 3;
            hash = hash * 53 + getMatchInfoList().hashCode();
         }

         if(getLitePubInfoCount() > 0) {
            hash = hash * 37 + 4;
            hash = hash * 53 + getLitePubInfoList().hashCode();
         }

         hash = hash * 29 + this.unknownFields.hashCode();
         memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The ByteString and byte-array overloads report malformed data as
    * InvalidProtocolBufferException. The stream overloads go through parseWithIOException, which
    * lets a real read failure surface as IOException.
    */
   public static SearchInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SearchInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static SearchInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SearchInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static SearchInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static SearchInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length first and then exactly that many bytes, so several messages written one
    * after another can be read from one stream.
    */
   public static SearchInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static SearchInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static SearchInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static SearchInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Each builder request starts from an empty Builder; the content of this message is not copied.
    */
   public SearchInfo.Builder newBuilderForType() {
      return newBuilder();
   }

   public static SearchInfo.Builder newBuilder() {
      // toBuilder recognises DEFAULT_INSTANCE and returns a fresh empty Builder without merging
      // anything.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static SearchInfo.Builder newBuilder(SearchInfo prototype) {
      // Merges the prototype into an empty builder. mergeFrom adopts the prototype's read-only
      // lists by reference, so elements are copied only when the builder later edits them.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public SearchInfo.Builder toBuilder() {
      // A non-default message is merged into a new builder, sharing its lists until the first
      // edit.
      return this == DEFAULT_INSTANCE? new SearchInfo.Builder():(new SearchInfo.Builder()).mergeFrom(this);
   }

   protected SearchInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // Creates a builder nested in a parent builder; its changes are reported to that parent
      // through onChanged.
      SearchInfo.Builder builder = new SearchInfo.Builder(parent);
      return builder;
   }

   public static SearchInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<SearchInfo> parser() {
      return PARSER;
   }

   public Parser<SearchInfo> getParserForType() {
      return PARSER;
   }

   public SearchInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // DEFAULT_INSTANCE is created before the parser. Each parse builds a new message through the
      // stream constructor; parsePartialFrom does no initialization check of its own.
      DEFAULT_INSTANCE = new SearchInfo();
      PARSER = new AbstractParser<SearchInfo>() {
         public SearchInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SearchInfo(input, extensionRegistry);
         }
      };
   }

   /**
    * For each of the four fields the builder uses one of two storage modes. While the field
    * builder is null it edits a plain list with copy-on-write. Once getXFieldBuilder runs, the
    * list reference is set to null and every accessor for that field goes through the
    * RepeatedFieldBuilderV3 from then on.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<SearchInfo.Builder> implements SearchInfoOrBuilder {

      /**
       * Bits 1, 2, 4 and 8 mark that searchUser_, pubInfo_, matchInfo_ or litePubInfo_ is a
       * private ArrayList this builder may edit in place. A clear bit means the list may be shared
       * with a built or merged message and must be copied before any edit.
       */
      private int bitField0_;
      /**
       * Plain storage for field 1, used only while searchUserBuilder_ is null; it is nulled when
       * the field builder takes it over.
       */
      private List<SearchUser> searchUser_ = Collections.emptyList();
      /**
       * Created lazily by getSearchUserFieldBuilder, and also eagerly when alwaysUseFieldBuilders
       * is set.
       */
      private RepeatedFieldBuilderV3<SearchUser, SearchUser.Builder, SearchUserOrBuilder> searchUserBuilder_;
      private List<PubInfo> pubInfo_ = Collections.emptyList();
      private RepeatedFieldBuilderV3<PubInfo, PubInfo.Builder, PubInfoOrBuilder> pubInfoBuilder_;
      private List<QiubaMatchInfo> matchInfo_ = Collections.emptyList();
      private RepeatedFieldBuilderV3<QiubaMatchInfo, QiubaMatchInfo.Builder, QiubaMatchInfoOrBuilder> matchInfoBuilder_;
      private List<LitePubInfo> litePubInfo_ = Collections.emptyList();
      private RepeatedFieldBuilderV3<LitePubInfo, LitePubInfo.Builder, LitePubInfoOrBuilder> litePubInfoBuilder_;


      public static final Descriptors.Descriptor getDescriptor() {
         return SearchInfoOuterClass.internal_static_qiuba_SearchInfo_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return SearchInfoOuterClass.internal_static_qiuba_SearchInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchInfo.class, SearchInfo.Builder.class);
      }

      // Construct using com.braviro.mobile.score.protobuf.qiuba.SearchInfo.newBuilder()
      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // When the library switch alwaysUseFieldBuilders is on, all four field builders are
         // created up front, so the plain-list paths are never taken for this builder.
         if(GeneratedMessageV3.alwaysUseFieldBuilders) {
            this.getSearchUserFieldBuilder();
            this.getPubInfoFieldBuilder();
            this.getMatchInfoFieldBuilder();
            this.getLitePubInfoFieldBuilder();
         }

      }

      public SearchInfo.Builder clear() {
         // Plain lists return to the shared empty list and lose their ownership bit: -2 is ~1, -3
         // is ~2, -5 is ~4 and -9 is ~8. An existing field builder is emptied in place and kept,
         // so that field stays in builder mode.
         super.clear();
         if(this.searchUserBuilder_ == null) {
            this.searchUser_ = Collections.emptyList();
            this.bitField0_ &= -2;
         } else {
            this.searchUserBuilder_.clear();
         }

         if(this.pubInfoBuilder_ == null) {
            this.pubInfo_ = Collections.emptyList();
            this.bitField0_ &= -3;
         } else {
            this.pubInfoBuilder_.clear();
         }

         if(this.matchInfoBuilder_ == null) {
            this.matchInfo_ = Collections.emptyList();
            this.bitField0_ &= -5;
         } else {
            this.matchInfoBuilder_.clear();
         }

         if(this.litePubInfoBuilder_ == null) {
            this.litePubInfo_ = Collections.emptyList();
            this.bitField0_ &= -9;
         } else {
            this.litePubInfoBuilder_.clear();
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return SearchInfoOuterClass.internal_static_qiuba_SearchInfo_descriptor;
      }

      public SearchInfo getDefaultInstanceForType() {
         return SearchInfo.getDefaultInstance();
      }

      public SearchInfo build() {
         // Runs buildPartial and then the initialization check; for this message the check has no
         // required field to find missing.
         SearchInfo result = this.buildPartial();
         if(!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public SearchInfo buildPartial() {
         // Assigns each list to a new message. A builder-owned plain list is first wrapped
         // read-only and its bit cleared, so a later edit through this builder copies the list
         // instead of changing the built message. In builder mode the field builder's build()
         // supplies the list. onBuilt then lets the base class record that the current state has
         // been built.
         SearchInfo result = new SearchInfo(this);
         int from_bitField0_ = this.bitField0_;
         if(this.searchUserBuilder_ == null) {
            if((from_bitField0_ & 1) == 1) {
               this.searchUser_ = Collections.unmodifiableList(this.searchUser_);
               this.bitField0_ &= -2;
            }

            result.searchUser_ = this.searchUser_;
         } else {
            result.searchUser_ = this.searchUserBuilder_.build();
         }

         if(this.pubInfoBuilder_ == null) {
            if((this.bitField0_ & 2) == 2) {
               this.pubInfo_ = Collections.unmodifiableList(this.pubInfo_);
               this.bitField0_ &= -3;
            }

            result.pubInfo_ = this.pubInfo_;
         } else {
            result.pubInfo_ = this.pubInfoBuilder_.build();
         }

         if(this.matchInfoBuilder_ == null) {
            if((this.bitField0_ & 4) == 4) {
               this.matchInfo_ = Collections.unmodifiableList(this.matchInfo_);
               this.bitField0_ &= -5;
            }

            result.matchInfo_ = this.matchInfo_;
         } else {
            result.matchInfo_ = this.matchInfoBuilder_.build();
         }

         if(this.litePubInfoBuilder_ == null) {
            if((this.bitField0_ & 8) == 8) {
               this.litePubInfo_ = Collections.unmodifiableList(this.litePubInfo_);
               this.bitField0_ &= -9;
            }

            result.litePubInfo_ = this.litePubInfo_;
         } else {
            result.litePubInfo_ = this.litePubInfoBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      public SearchInfo.Builder clone() {
         // The overrides from here to addRepeatedField only narrow the return type to
         // SearchInfo.Builder for chaining; the reflective work is the base class's.
         return super.clone();
      }

      public SearchInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public SearchInfo.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public SearchInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public SearchInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public SearchInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public SearchInfo.Builder mergeFrom(Message other) {
         // A SearchInfo takes the typed fast path below, and any other message goes through the
         // base class's descriptor-driven merge.
         return other instanceof SearchInfo? this.mergeFrom((SearchInfo)other):super.mergeFrom(other);
      }

      public SearchInfo.Builder mergeFrom(SearchInfo other) {
         // Appends the other message's elements after the current ones, field by field. For
         // example, 2 users here plus 3 there gives 5, with these 2 first. Merging the default
         // instance changes nothing.
         if(other == SearchInfo.getDefaultInstance()) {
            return this;
         } else {
            if(this.searchUserBuilder_ == null) {
               if(!other.searchUser_.isEmpty()) {
                  // When this builder has nothing yet, it adopts the other list by reference and
                  // clears bit 1, so no element is copied until an edit calls
                  // ensureSearchUserIsMutable.
                  if(this.searchUser_.isEmpty()) {
                     this.searchUser_ = other.searchUser_;
                     this.bitField0_ &= -2;
                  } else {
                     // Otherwise the list is first made a private copy, and then the other
                     // elements are appended.
                     this.ensureSearchUserIsMutable();
                     this.searchUser_.addAll(other.searchUser_);
                  }

                  this.onChanged();
               }
            } else if(!other.searchUser_.isEmpty()) {
               // An empty field builder is disposed and replaced by the other list through the
               // same sharing as the plain path. It is created again at once only when
               // alwaysUseFieldBuilders requires it.
               if(this.searchUserBuilder_.isEmpty()) {
                  this.searchUserBuilder_.dispose();
                  this.searchUserBuilder_ = null;
                  this.searchUser_ = other.searchUser_;
                  this.bitField0_ &= -2;
                  this.searchUserBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders?this.getSearchUserFieldBuilder():null;
               } else {
                  // A non-empty field builder keeps its children and appends the other messages
                  // after them.
                  this.searchUserBuilder_.addAllMessages(other.searchUser_);
               }
            }

            // Field 2 repeats the same steps, using bit 2 and clearing it with -3.
            if(this.pubInfoBuilder_ == null) {
               if(!other.pubInfo_.isEmpty()) {
                  if(this.pubInfo_.isEmpty()) {
                     this.pubInfo_ = other.pubInfo_;
                     this.bitField0_ &= -3;
                  } else {
                     this.ensurePubInfoIsMutable();
                     this.pubInfo_.addAll(other.pubInfo_);
                  }

                  this.onChanged();
               }
            } else if(!other.pubInfo_.isEmpty()) {
               if(this.pubInfoBuilder_.isEmpty()) {
                  this.pubInfoBuilder_.dispose();
                  this.pubInfoBuilder_ = null;
                  this.pubInfo_ = other.pubInfo_;
                  this.bitField0_ &= -3;
                  this.pubInfoBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders?this.getPubInfoFieldBuilder():null;
               } else {
                  this.pubInfoBuilder_.addAllMessages(other.pubInfo_);
               }
            }

            // Field 3 repeats them with bit 4, cleared with -5.
            if(this.matchInfoBuilder_ == null) {
               if(!other.matchInfo_.isEmpty()) {
                  if(this.matchInfo_.isEmpty()) {
                     this.matchInfo_ = other.matchInfo_;
                     this.bitField0_ &= -5;
                  } else {
                     this.ensureMatchInfoIsMutable();
                     this.matchInfo_.addAll(other.matchInfo_);
                  }

                  this.onChanged();
               }
            } else if(!other.matchInfo_.isEmpty()) {
               if(this.matchInfoBuilder_.isEmpty()) {
                  this.matchInfoBuilder_.dispose();
                  this.matchInfoBuilder_ = null;
                  this.matchInfo_ = other.matchInfo_;
                  this.bitField0_ &= -5;
                  this.matchInfoBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders?this.getMatchInfoFieldBuilder():null;
               } else {
                  this.matchInfoBuilder_.addAllMessages(other.matchInfo_);
               }
            }

            // Field 4 repeats them with bit 8, cleared with -9.
            if(this.litePubInfoBuilder_ == null) {
               if(!other.litePubInfo_.isEmpty()) {
                  if(this.litePubInfo_.isEmpty()) {
                     this.litePubInfo_ = other.litePubInfo_;
                     this.bitField0_ &= -9;
                  } else {
                     this.ensureLitePubInfoIsMutable();
                     this.litePubInfo_.addAll(other.litePubInfo_);
                  }

                  this.onChanged();
               }
            } else if(!other.litePubInfo_.isEmpty()) {
               if(this.litePubInfoBuilder_.isEmpty()) {
                  this.litePubInfoBuilder_.dispose();
                  this.litePubInfoBuilder_ = null;
                  this.litePubInfo_ = other.litePubInfo_;
                  this.bitField0_ &= -9;
                  this.litePubInfoBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders?this.getLitePubInfoFieldBuilder():null;
               } else {
                  this.litePubInfoBuilder_.addAllMessages(other.litePubInfo_);
               }
            }

            // The final notification fires even when the other message was empty in every field.
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         // No field is required, so the builder reports itself initialized in every state.
         return true;
      }

      public SearchInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         SearchInfo parsedMessage = null;

         try {
            // Parses a whole message and then merges it, so elements from the stream are appended
            // after those already in the builder, not put in their place.
            parsedMessage = SearchInfo.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // On failure the partly read message is taken from the exception and merged in the
            // finally block before the error is rethrown; unwrapIOException restores an underlying
            // IOException if there was one.
            parsedMessage = (SearchInfo)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if(parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      private void ensureSearchUserIsMutable() {
         // Copy-on-write step that every in-place edit calls first. If bit 1 is clear, the list is
         // replaced by an ArrayList copy and the bit is set. For example, after buildPartial the
         // list is the built message's read-only list, and the next addSearchUser copies it,
         // leaving that message unchanged.
         if((this.bitField0_ & 1) != 1) {
            this.searchUser_ = new ArrayList<>(this.searchUser_);
            this.bitField0_ |= 1;
         }

      }

      public List<SearchUser> getSearchUserList() {
         // Returns a read-only view of whichever storage is active, so callers cannot edit the
         // builder through it.
         return this.searchUserBuilder_ == null?Collections.unmodifiableList(this.searchUser_):this.searchUserBuilder_.getMessageList();
      }

      public int getSearchUserCount() {
         return this.searchUserBuilder_ == null?this.searchUser_.size():this.searchUserBuilder_.getCount();
      }

      public SearchUser getSearchUser(int index) {
         return this.searchUserBuilder_ == null?this.searchUser_.get(index):this.searchUserBuilder_.getMessage(index);
      }

      public SearchInfo.Builder setSearchUser(int index, SearchUser value) {
         // On the plain-list path a null value throws NullPointerException before the list is
         // copied or changed.
         if(this.searchUserBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureSearchUserIsMutable();
            this.searchUser_.set(index, value);
            this.onChanged();
         } else {
            this.searchUserBuilder_.setMessage(index, value);
         }

         return this;
      }

      public SearchInfo.Builder setSearchUser(int index, SearchUser.Builder builderForValue) {
         // Stores builderForValue.build(), a snapshot, so later edits to that child builder do not
         // reach this list.
         if(this.searchUserBuilder_ == null) {
            this.ensureSearchUserIsMutable();
            this.searchUser_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.searchUserBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends at the end. The indexed variants insert and shift later elements right, and an
       * index outside 0..size throws IndexOutOfBoundsException.
       */
      public SearchInfo.Builder addSearchUser(SearchUser value) {
         if(this.searchUserBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureSearchUserIsMutable();
            this.searchUser_.add(value);
            this.onChanged();
         } else {
            this.searchUserBuilder_.addMessage(value);
         }

         return this;
      }

      public SearchInfo.Builder addSearchUser(int index, SearchUser value) {
         if(this.searchUserBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureSearchUserIsMutable();
            this.searchUser_.add(index, value);
            this.onChanged();
         } else {
            this.searchUserBuilder_.addMessage(index, value);
         }

         return this;
      }

      public SearchInfo.Builder addSearchUser(SearchUser.Builder builderForValue) {
         if(this.searchUserBuilder_ == null) {
            this.ensureSearchUserIsMutable();
            this.searchUser_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.searchUserBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public SearchInfo.Builder addSearchUser(int index, SearchUser.Builder builderForValue) {
         if(this.searchUserBuilder_ == null) {
            this.ensureSearchUserIsMutable();
            this.searchUser_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.searchUserBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends every element of values in iteration order after the existing ones.
       */
      public SearchInfo.Builder addAllSearchUser(Iterable<? extends SearchUser> values) {
         if(this.searchUserBuilder_ == null) {
            this.ensureSearchUserIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.searchUser_);
            this.onChanged();
         } else {
            this.searchUserBuilder_.addAllMessages(values);
         }

         return this;
      }

      public SearchInfo.Builder clearSearchUser() {
         // In plain mode the shared empty list returns and bit 1 is cleared. In builder mode the
         // field builder is emptied but kept, so the field stays in builder mode.
         if(this.searchUserBuilder_ == null) {
            this.searchUser_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.searchUserBuilder_.clear();
         }

         return this;
      }

      public SearchInfo.Builder removeSearchUser(int index) {
         // Removes the element at index and shifts later elements left, copying a shared list
         // first.
         if(this.searchUserBuilder_ == null) {
            this.ensureSearchUserIsMutable();
            this.searchUser_.remove(index);
            this.onChanged();
         } else {
            this.searchUserBuilder_.remove(index);
         }

         return this;
      }

      public SearchUser.Builder getSearchUserBuilder(int index) {
         // Asking for any child builder switches field 1 to builder mode for the rest of this
         // builder's life; an index outside the list throws.
         return this.getSearchUserFieldBuilder().getBuilder(index);
      }

      public SearchUserOrBuilder getSearchUserOrBuilder(int index) {
         // In builder mode this returns the live child builder if one was created for that index,
         // and otherwise the stored message.
         return this.searchUserBuilder_ == null?this.searchUser_.get(index):this.searchUserBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends SearchUserOrBuilder> getSearchUserOrBuilderList() {
         return this.searchUserBuilder_ != null?this.searchUserBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.searchUser_);
      }

      public SearchUser.Builder addSearchUserBuilder() {
         // Appends a new element that starts from SearchUser's default instance and returns its
         // builder; edits made to it appear in the next build.
         return this.getSearchUserFieldBuilder().addBuilder(SearchUser.getDefaultInstance());
      }

      public SearchUser.Builder addSearchUserBuilder(int index) {
         return this.getSearchUserFieldBuilder().addBuilder(index, SearchUser.getDefaultInstance());
      }

      public List<SearchUser.Builder> getSearchUserBuilderList() {
         return this.getSearchUserFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<SearchUser, SearchUser.Builder, SearchUserOrBuilder> getSearchUserFieldBuilder() {
         // Moves the plain list into a new RepeatedFieldBuilderV3. It passes bit 1 so the field
         // builder knows whether it already owns the list or must copy before editing, along with
         // the parent for change notices and the current clean flag. searchUser_ is nulled so no
         // path reads the stale list afterwards.
         if(this.searchUserBuilder_ == null) {
            this.searchUserBuilder_ = new RepeatedFieldBuilderV3<>(this.searchUser_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
            this.searchUser_ = null;
         }

         return this.searchUserBuilder_;
      }

      private void ensurePubInfoIsMutable() {
         // Copy-on-write for field 2, guarded by bit 2; it works as ensureSearchUserIsMutable does
         // for field 1.
         if((this.bitField0_ & 2) != 2) {
            this.pubInfo_ = new ArrayList<>(this.pubInfo_);
            this.bitField0_ |= 2;
         }

      }

      public List<PubInfo> getPubInfoList() {
         // Field 2 reads come from pubInfo_ in plain mode and from pubInfoBuilder_ in builder
         // mode.
         return this.pubInfoBuilder_ == null?Collections.unmodifiableList(this.pubInfo_):this.pubInfoBuilder_.getMessageList();
      }

      public int getPubInfoCount() {
         return this.pubInfoBuilder_ == null?this.pubInfo_.size():this.pubInfoBuilder_.getCount();
      }

      public PubInfo getPubInfo(int index) {
         return this.pubInfoBuilder_ == null?this.pubInfo_.get(index):this.pubInfoBuilder_.getMessage(index);
      }

      public SearchInfo.Builder setPubInfo(int index, PubInfo value) {
         // A null PubInfo throws NullPointerException on the plain path; otherwise the copy is
         // made first and then the slot at index is replaced.
         if(this.pubInfoBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensurePubInfoIsMutable();
            this.pubInfo_.set(index, value);
            this.onChanged();
         } else {
            this.pubInfoBuilder_.setMessage(index, value);
         }

         return this;
      }

      public SearchInfo.Builder setPubInfo(int index, PubInfo.Builder builderForValue) {
         // Stores a built snapshot of builderForValue, not the builder itself.
         if(this.pubInfoBuilder_ == null) {
            this.ensurePubInfoIsMutable();
            this.pubInfo_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.pubInfoBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends at the end; the indexed form inserts and shifts later elements right.
       */
      public SearchInfo.Builder addPubInfo(PubInfo value) {
         if(this.pubInfoBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensurePubInfoIsMutable();
            this.pubInfo_.add(value);
            this.onChanged();
         } else {
            this.pubInfoBuilder_.addMessage(value);
         }

         return this;
      }

      public SearchInfo.Builder addPubInfo(int index, PubInfo value) {
         if(this.pubInfoBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensurePubInfoIsMutable();
            this.pubInfo_.add(index, value);
            this.onChanged();
         } else {
            this.pubInfoBuilder_.addMessage(index, value);
         }

         return this;
      }

      public SearchInfo.Builder addPubInfo(PubInfo.Builder builderForValue) {
         if(this.pubInfoBuilder_ == null) {
            this.ensurePubInfoIsMutable();
            this.pubInfo_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.pubInfoBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public SearchInfo.Builder addPubInfo(int index, PubInfo.Builder builderForValue) {
         if(this.pubInfoBuilder_ == null) {
            this.ensurePubInfoIsMutable();
            this.pubInfo_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.pubInfoBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends each value in order after copying a shared list.
       */
      public SearchInfo.Builder addAllPubInfo(Iterable<? extends PubInfo> values) {
         if(this.pubInfoBuilder_ == null) {
            this.ensurePubInfoIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.pubInfo_);
            this.onChanged();
         } else {
            this.pubInfoBuilder_.addAllMessages(values);
         }

         return this;
      }

      public SearchInfo.Builder clearPubInfo() {
         // Resets to the shared empty list and clears bit 2 with -3; a field builder is emptied
         // and kept instead.
         if(this.pubInfoBuilder_ == null) {
            this.pubInfo_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.onChanged();
         } else {
            this.pubInfoBuilder_.clear();
         }

         return this;
      }

      public SearchInfo.Builder removePubInfo(int index) {
         // Removes and shifts later elements left, after the copy-on-write step.
         if(this.pubInfoBuilder_ == null) {
            this.ensurePubInfoIsMutable();
            this.pubInfo_.remove(index);
            this.onChanged();
         } else {
            this.pubInfoBuilder_.remove(index);
         }

         return this;
      }

      public PubInfo.Builder getPubInfoBuilder(int index) {
         // Any child-builder request moves field 2 permanently into builder mode.
         return this.getPubInfoFieldBuilder().getBuilder(index);
      }

      public PubInfoOrBuilder getPubInfoOrBuilder(int index) {
         return this.pubInfoBuilder_ == null?this.pubInfo_.get(index):this.pubInfoBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends PubInfoOrBuilder> getPubInfoOrBuilderList() {
         return this.pubInfoBuilder_ != null?this.pubInfoBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.pubInfo_);
      }

      public PubInfo.Builder addPubInfoBuilder() {
         // Adds a new default PubInfo and returns its live builder.
         return this.getPubInfoFieldBuilder().addBuilder(PubInfo.getDefaultInstance());
      }

      public PubInfo.Builder addPubInfoBuilder(int index) {
         return this.getPubInfoFieldBuilder().addBuilder(index, PubInfo.getDefaultInstance());
      }

      public List<PubInfo.Builder> getPubInfoBuilderList() {
         return this.getPubInfoFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<PubInfo, PubInfo.Builder, PubInfoOrBuilder> getPubInfoFieldBuilder() {
         // Hands pubInfo_ and its ownership bit to a new field builder, then nulls the list so
         // only the field builder is used from now on.
         if(this.pubInfoBuilder_ == null) {
            this.pubInfoBuilder_ = new RepeatedFieldBuilderV3<>(this.pubInfo_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
            this.pubInfo_ = null;
         }

         return this.pubInfoBuilder_;
      }

      private void ensureMatchInfoIsMutable() {
         // Copy-on-write for field 3, guarded by bit 4.
         if((this.bitField0_ & 4) != 4) {
            this.matchInfo_ = new ArrayList<>(this.matchInfo_);
            this.bitField0_ |= 4;
         }

      }

      public List<QiubaMatchInfo> getMatchInfoList() {
         // Field 3 reads come from whichever storage is active.
         return this.matchInfoBuilder_ == null?Collections.unmodifiableList(this.matchInfo_):this.matchInfoBuilder_.getMessageList();
      }

      public int getMatchInfoCount() {
         return this.matchInfoBuilder_ == null?this.matchInfo_.size():this.matchInfoBuilder_.getCount();
      }

      public QiubaMatchInfo getMatchInfo(int index) {
         return this.matchInfoBuilder_ == null?this.matchInfo_.get(index):this.matchInfoBuilder_.getMessage(index);
      }

      public SearchInfo.Builder setMatchInfo(int index, QiubaMatchInfo value) {
         // The plain path rejects null before copying; the slot at index is then replaced.
         if(this.matchInfoBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureMatchInfoIsMutable();
            this.matchInfo_.set(index, value);
            this.onChanged();
         } else {
            this.matchInfoBuilder_.setMessage(index, value);
         }

         return this;
      }

      public SearchInfo.Builder setMatchInfo(int index, QiubaMatchInfo.Builder builderForValue) {
         // Stores a snapshot built from builderForValue.
         if(this.matchInfoBuilder_ == null) {
            this.ensureMatchInfoIsMutable();
            this.matchInfo_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.matchInfoBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends at the end; indexed inserts shift later elements right.
       */
      public SearchInfo.Builder addMatchInfo(QiubaMatchInfo value) {
         if(this.matchInfoBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureMatchInfoIsMutable();
            this.matchInfo_.add(value);
            this.onChanged();
         } else {
            this.matchInfoBuilder_.addMessage(value);
         }

         return this;
      }

      public SearchInfo.Builder addMatchInfo(int index, QiubaMatchInfo value) {
         if(this.matchInfoBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureMatchInfoIsMutable();
            this.matchInfo_.add(index, value);
            this.onChanged();
         } else {
            this.matchInfoBuilder_.addMessage(index, value);
         }

         return this;
      }

      public SearchInfo.Builder addMatchInfo(QiubaMatchInfo.Builder builderForValue) {
         if(this.matchInfoBuilder_ == null) {
            this.ensureMatchInfoIsMutable();
            this.matchInfo_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.matchInfoBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public SearchInfo.Builder addMatchInfo(int index, QiubaMatchInfo.Builder builderForValue) {
         if(this.matchInfoBuilder_ == null) {
            this.ensureMatchInfoIsMutable();
            this.matchInfo_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.matchInfoBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends all values in iteration order.
       */
      public SearchInfo.Builder addAllMatchInfo(Iterable<? extends QiubaMatchInfo> values) {
         if(this.matchInfoBuilder_ == null) {
            this.ensureMatchInfoIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.matchInfo_);
            this.onChanged();
         } else {
            this.matchInfoBuilder_.addAllMessages(values);
         }

         return this;
      }

      public SearchInfo.Builder clearMatchInfo() {
         // Clears bit 4 with -5 and returns to the shared empty list, or empties the kept field
         // builder.
         if(this.matchInfoBuilder_ == null) {
            this.matchInfo_ = Collections.emptyList();
            this.bitField0_ &= -5;
            this.onChanged();
         } else {
            this.matchInfoBuilder_.clear();
         }

         return this;
      }

      public SearchInfo.Builder removeMatchInfo(int index) {
         // Removes and shifts after the copy-on-write step.
         if(this.matchInfoBuilder_ == null) {
            this.ensureMatchInfoIsMutable();
            this.matchInfo_.remove(index);
            this.onChanged();
         } else {
            this.matchInfoBuilder_.remove(index);
         }

         return this;
      }

      public QiubaMatchInfo.Builder getMatchInfoBuilder(int index) {
         // Switches field 3 to builder mode for good and returns the child builder at index.
         return this.getMatchInfoFieldBuilder().getBuilder(index);
      }

      public QiubaMatchInfoOrBuilder getMatchInfoOrBuilder(int index) {
         return this.matchInfoBuilder_ == null?this.matchInfo_.get(index):this.matchInfoBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends QiubaMatchInfoOrBuilder> getMatchInfoOrBuilderList() {
         return this.matchInfoBuilder_ != null?this.matchInfoBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.matchInfo_);
      }

      public QiubaMatchInfo.Builder addMatchInfoBuilder() {
         // Adds a default QiubaMatchInfo and returns its live builder.
         return this.getMatchInfoFieldBuilder().addBuilder(QiubaMatchInfo.getDefaultInstance());
      }

      public QiubaMatchInfo.Builder addMatchInfoBuilder(int index) {
         return this.getMatchInfoFieldBuilder().addBuilder(index, QiubaMatchInfo.getDefaultInstance());
      }

      public List<QiubaMatchInfo.Builder> getMatchInfoBuilderList() {
         return this.getMatchInfoFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<QiubaMatchInfo, QiubaMatchInfo.Builder, QiubaMatchInfoOrBuilder> getMatchInfoFieldBuilder() {
         // Transfers matchInfo_ and bit 4 into a new field builder and nulls the plain list.
         if(this.matchInfoBuilder_ == null) {
            this.matchInfoBuilder_ = new RepeatedFieldBuilderV3<>(this.matchInfo_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
            this.matchInfo_ = null;
         }

         return this.matchInfoBuilder_;
      }

      private void ensureLitePubInfoIsMutable() {
         // Copy-on-write for field 4, guarded by bit 8.
         if((this.bitField0_ & 8) != 8) {
            this.litePubInfo_ = new ArrayList<>(this.litePubInfo_);
            this.bitField0_ |= 8;
         }

      }

      public List<LitePubInfo> getLitePubInfoList() {
         // Field 4 reads come from litePubInfo_ or litePubInfoBuilder_.
         return this.litePubInfoBuilder_ == null?Collections.unmodifiableList(this.litePubInfo_):this.litePubInfoBuilder_.getMessageList();
      }

      public int getLitePubInfoCount() {
         return this.litePubInfoBuilder_ == null?this.litePubInfo_.size():this.litePubInfoBuilder_.getCount();
      }

      public LitePubInfo getLitePubInfo(int index) {
         return this.litePubInfoBuilder_ == null?this.litePubInfo_.get(index):this.litePubInfoBuilder_.getMessage(index);
      }

      public SearchInfo.Builder setLitePubInfo(int index, LitePubInfo value) {
         // The plain path rejects null before any change, then replaces the slot at index.
         if(this.litePubInfoBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureLitePubInfoIsMutable();
            this.litePubInfo_.set(index, value);
            this.onChanged();
         } else {
            this.litePubInfoBuilder_.setMessage(index, value);
         }

         return this;
      }

      public SearchInfo.Builder setLitePubInfo(int index, LitePubInfo.Builder builderForValue) {
         // Stores a snapshot built from builderForValue.
         if(this.litePubInfoBuilder_ == null) {
            this.ensureLitePubInfoIsMutable();
            this.litePubInfo_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.litePubInfoBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends at the end; indexed inserts shift later elements right.
       */
      public SearchInfo.Builder addLitePubInfo(LitePubInfo value) {
         if(this.litePubInfoBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureLitePubInfoIsMutable();
            this.litePubInfo_.add(value);
            this.onChanged();
         } else {
            this.litePubInfoBuilder_.addMessage(value);
         }

         return this;
      }

      public SearchInfo.Builder addLitePubInfo(int index, LitePubInfo value) {
         if(this.litePubInfoBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureLitePubInfoIsMutable();
            this.litePubInfo_.add(index, value);
            this.onChanged();
         } else {
            this.litePubInfoBuilder_.addMessage(index, value);
         }

         return this;
      }

      public SearchInfo.Builder addLitePubInfo(LitePubInfo.Builder builderForValue) {
         if(this.litePubInfoBuilder_ == null) {
            this.ensureLitePubInfoIsMutable();
            this.litePubInfo_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.litePubInfoBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public SearchInfo.Builder addLitePubInfo(int index, LitePubInfo.Builder builderForValue) {
         if(this.litePubInfoBuilder_ == null) {
            this.ensureLitePubInfoIsMutable();
            this.litePubInfo_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.litePubInfoBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends all values in iteration order after copying a shared list.
       */
      public SearchInfo.Builder addAllLitePubInfo(Iterable<? extends LitePubInfo> values) {
         if(this.litePubInfoBuilder_ == null) {
            this.ensureLitePubInfoIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.litePubInfo_);
            this.onChanged();
         } else {
            this.litePubInfoBuilder_.addAllMessages(values);
         }

         return this;
      }

      public SearchInfo.Builder clearLitePubInfo() {
         // Clears bit 8 with -9 and returns to the shared empty list, or empties the kept field
         // builder.
         if(this.litePubInfoBuilder_ == null) {
            this.litePubInfo_ = Collections.emptyList();
            this.bitField0_ &= -9;
            this.onChanged();
         } else {
            this.litePubInfoBuilder_.clear();
         }

         return this;
      }

      public SearchInfo.Builder removeLitePubInfo(int index) {
         // Removes and shifts after the copy-on-write step.
         if(this.litePubInfoBuilder_ == null) {
            this.ensureLitePubInfoIsMutable();
            this.litePubInfo_.remove(index);
            this.onChanged();
         } else {
            this.litePubInfoBuilder_.remove(index);
         }

         return this;
      }

      public LitePubInfo.Builder getLitePubInfoBuilder(int index) {
         // Switches field 4 to builder mode for good and returns the child builder at index.
         return this.getLitePubInfoFieldBuilder().getBuilder(index);
      }

      public LitePubInfoOrBuilder getLitePubInfoOrBuilder(int index) {
         return this.litePubInfoBuilder_ == null?this.litePubInfo_.get(index):this.litePubInfoBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends LitePubInfoOrBuilder> getLitePubInfoOrBuilderList() {
         return this.litePubInfoBuilder_ != null?this.litePubInfoBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.litePubInfo_);
      }

      public LitePubInfo.Builder addLitePubInfoBuilder() {
         // Adds a default LitePubInfo and returns its live builder.
         return this.getLitePubInfoFieldBuilder().addBuilder(LitePubInfo.getDefaultInstance());
      }

      public LitePubInfo.Builder addLitePubInfoBuilder(int index) {
         return this.getLitePubInfoFieldBuilder().addBuilder(index, LitePubInfo.getDefaultInstance());
      }

      public List<LitePubInfo.Builder> getLitePubInfoBuilderList() {
         return this.getLitePubInfoFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<LitePubInfo, LitePubInfo.Builder, LitePubInfoOrBuilder> getLitePubInfoFieldBuilder() {
         // Transfers litePubInfo_ and bit 8 into a new field builder and nulls the plain list.
         if(this.litePubInfoBuilder_ == null) {
            this.litePubInfoBuilder_ = new RepeatedFieldBuilderV3<>(this.litePubInfo_, (this.bitField0_ & 8) == 8, this.getParentForChildren(), this.isClean());
            this.litePubInfo_ = null;
         }

         return this.litePubInfoBuilder_;
      }

      /**
       * Both unknown-field methods ignore their argument and return the builder unchanged, in line
       * with the message keeping no unknown fields.
       */
      public final SearchInfo.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
         return this;
      }

      public final SearchInfo.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
         return this;
      }
   }
}
