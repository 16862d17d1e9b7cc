/*
 * Defines three nested protocol buffer message types, each with a builder and a parser. SignDomain
 * holds a UTF-8 string in field 1 and raw bytes in field 2. Config holds a repeated list of Domain
 * entries in field 1 and a boolean in field 2, and Domain holds two UTF-8 strings. Messages have
 * no setters: changes go through a Builder, whose buildPartial hands its current field values to a
 * new message, while incoming bytes go through a static PARSER that runs a private tag-reading
 * constructor. Fields holding their default value are left out of the wire form, so an absent
 * field and a default field read back alike.
 */
package com.braviro.mobile.score.protobuf.config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Top-level message; after construction its state changes only through the lazy String/ByteString
 * swap in the sign getters and the memo fields, none of which alter the value it represents.
 */
public final class SignDomain extends GeneratedMessageV3 implements SignDomainOrBuilder {
   public static final int SIGN_FIELD_NUMBER = 1;
   public static final int DATA_FIELD_NUMBER = 2;
   private static final long serialVersionUID = 0L;
   /**
    * Holds either a String or a ByteString of the same UTF-8 text; the getters swap one form for
    * the other on demand, and volatile makes the swapped reference visible to other threads.
    */
   private volatile Object sign_;
   /**
    * Raw bytes with no UTF-8 check; the default is ByteString.EMPTY, never null, so isEmpty can be
    * called without a guard.
    */
   private ByteString data_;
   /**
    * Memo for isInitialized: -1 means not yet checked; the first check stores 1.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Shared empty message built by the no-argument constructor; newBuilder, getDefaultInstance and
    * the builders' default comparisons all refer to this one object.
    */
   private static final SignDomain DEFAULT_INSTANCE = new SignDomain();
   /**
    * Every parseFrom overload ends up here; parsePartialFrom builds the message through the
    * private stream constructor below.
    */
   private static final Parser<SignDomain> PARSER = new AbstractParser<SignDomain>() {
      @Override
      public SignDomain parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new SignDomain(input, extensionRegistry);
      }
   };

   /**
    * Used only by Builder.buildPartial, which assigns the fields straight after this call.
    */
   private SignDomain(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Sets proto3 defaults (empty string and empty bytes) so that fields missing from the input
    * keep a non-null value.
    */
   private SignDomain() {
      this.sign_ = "";
      this.data_ = ByteString.EMPTY;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return SignDomainOuterClass.internal_static_config_SignDomain_descriptor;
   }

   @Override
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Ties the reflective accessors to this class and its Builder; the table is initialized on
      // first use and reused afterwards.
      return SignDomainOuterClass.internal_static_config_SignDomain_fieldAccessorTable.ensureFieldAccessorsInitialized(SignDomain.class, SignDomain.Builder.class);
   }

   @Override
   public String getSign() {
      // If the field still holds bytes from parsing, decodes them once as UTF-8 and stores the
      // String so later calls skip the decode.
      Object ref = this.sign_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.sign_ = s;
         return s;
      }
   }

   @Override
   public ByteString getSignBytes() {
      // Inverse of getSign: encodes a String to UTF-8 once and keeps the ByteString, which writeTo
      // and getSerializedSize then reuse to test for emptiness.
      Object ref = this.sign_;
      if (ref instanceof String) {
         ByteString ret = ByteString.copyFromUtf8((String)ref);
         this.sign_ = ret;
         return ret;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public ByteString getData() {
      return this.data_;
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
   }

   @Override
   public final boolean isInitialized() {
      // No field is required, so the first call stores 1 and every call returns true.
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
      // Skips empty fields; e.g. sign "" and data of 3 bytes writes only field 2, as tag byte 18,
      // length byte 3 and the 3 data bytes.
      if (!this.getSignBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.sign_);
      }

      if (!this.data_.isEmpty()) {
         output.writeBytes(2, this.data_);
      }

   }

   @Override
   public int getSerializedSize() {
      // Caches the byte count in memoizedSize (-1 means not computed). Example: sign "ab" costs 1
      // tag + 1 length + 2 = 4 bytes, data of 3 bytes costs 1 + 1 + 3 = 5, giving 9; the cache
      // stays valid because the message has no setters.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.getSignBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.sign_);
         }

         if (!this.data_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.data_);
         }

         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(final Object obj) {
      // Compares field values, not identity; objects of any other type go to the base class
      // comparison.
      if (obj == this) {
         return true;
      } else if (!(obj instanceof SignDomain)) {
         return super.equals(obj);
      } else {
         SignDomain other = (SignDomain)obj;
         // getSign decodes both sides to String first, so one message holding bytes and another
         // holding the same text as a String still compare equal.
         return this.getSign().equals(other.getSign()) && this.getData().equals(other.getData());
      }
   }

   @Override
   public int hashCode() {
      // Caches in memoizedHashCode with 0 meaning not computed, so a hash that happens to be 0 is
      // simply recomputed on each call. Mixes the descriptor, each field number and each field
      // value with fixed multipliers, matching the fields equals compares.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptorForType().hashCode();
         hash = 37 * hash + SignDomain.SIGN_FIELD_NUMBER;
         hash = 53 * hash + this.getSign().hashCode();
         hash = 37 * hash + SignDomain.DATA_FIELD_NUMBER;
         hash = 53 * hash + this.getData().hashCode();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The parseFrom overloads only differ in input type; all of them fail with
    * InvalidProtocolBufferException on malformed or non-UTF-8 input.
    */
   public static SignDomain parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SignDomain parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static SignDomain parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SignDomain parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream variants route through parseWithIOException, which rethrows a plain I/O failure as
    * IOException instead of wrapping it.
    */
   public static SignDomain parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static SignDomain parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, then exactly that many bytes as one message, so several
    * messages can be read in turn from one stream.
    */
   public static SignDomain parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static SignDomain parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static SignDomain parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static SignDomain parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public SignDomain.Builder newBuilderForType() {
      return newBuilder();
   }

   public static SignDomain.Builder newBuilder() {
      // Starting from DEFAULT_INSTANCE takes the fast path in toBuilder and returns an empty
      // builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static SignDomain.Builder newBuilder(SignDomain prototype) {
      // Copies the prototype's non-default fields into a fresh builder through Builder.mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   @Override
   public SignDomain.Builder toBuilder() {
      // The default instance has nothing to copy, so it skips mergeFrom; any other message seeds a
      // new builder with its own field values.
      return this == DEFAULT_INSTANCE ? new SignDomain.Builder() : new SignDomain.Builder().mergeFrom(this);
   }

   @Override
   protected SignDomain.Builder newBuilderForType(BuilderParent parent) {
      // Builder attached to a parent builder, so edits here can be reported upward through
      // onChanged.
      SignDomain.Builder builder = new SignDomain.Builder(parent);
      return builder;
   }

   public static SignDomain getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<SignDomain> parser() {
      return PARSER;
   }

   @Override
   public Parser<SignDomain> getParserForType() {
      return PARSER;
   }

   @Override
   public SignDomain getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Parsing constructor: starts from the defaults, then overwrites fields as their tags arrive,
    * so a repeated field number keeps the last value read.
    */
   private SignDomain(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      try {
         boolean done = false;

         while(!done) {
            // A tag is the field number shifted left by 3, or'ed with the wire type; readTag
            // returns 0 at end of input.
            int tag = input.readTag();
            switch(tag) {
            // End of input ends the loop and leaves unread fields at their defaults.
            case 0:
               done = true;
               break;
            // 10 is field 1 with wire type 2 (length-delimited); the string is checked as UTF-8
            // and parsing fails if the check does not pass.
            case 10:
               this.sign_ = input.readStringRequireUtf8();
               break;
            // 18 is field 2, length-delimited; the bytes are kept as they are, without a UTF-8
            // check.
            case 18:
               this.data_ = input.readBytes();
               break;
            // Unknown fields are skipped and not kept; skipField returns false for an end-group
            // tag, which also stops the loop.
            default:
               if (!input.skipField(tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message so Builder.mergeFrom can still merge whatever was
         // read before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Plain I/O errors are wrapped into the protocol exception type so callers only need one
         // catch, again carrying the partial message.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure, so the partial message handed out with an exception is
         // in the same final state as a complete one.
         this.makeExtensionsImmutable();
      }
   }

   /**
    * Message holding an ordered list of Domain entries plus one boolean; it is declared inside
    * SignDomain but encodes separately.
    */
   public static final class Config extends GeneratedMessageV3 implements ConfigOrBuilder {
      public static final int DOMAINS_FIELD_NUMBER = 1;
      public static final int USEDPLUS_FIELD_NUMBER = 2;
      private static final long serialVersionUID = 0L;
      /**
       * Set to 0 by Builder.buildPartial; nothing else in this class reads it.
       */
      private int bitField0_;
      /**
       * Never modified through the message: it is the shared empty list, an unmodifiable wrapper
       * after parsing, or a list handed over by the builder, which does not write to it
       * afterwards.
       */
      private List<Domain> domains_;
      /**
       * Defaults to false; a false value is not written to the wire.
       */
      private boolean useDPlus_;
      private byte memoizedIsInitialized = -1;
      private static final Config DEFAULT_INSTANCE = new Config();
      private static final Parser<Config> PARSER = new AbstractParser<Config>() {
         @Override
         public Config parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Config(input, extensionRegistry);
         }
      };

      private Config(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private Config() {
         // An empty immutable list lets a message with no domains avoid allocating an ArrayList.
         this.domains_ = Collections.emptyList();
         this.useDPlus_ = false;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return SignDomainOuterClass.internal_static_config_SignDomain_Config_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return SignDomainOuterClass.internal_static_config_SignDomain_Config_fieldAccessorTable.ensureFieldAccessorsInitialized(Config.class, Config.Builder.class);
      }

      @Override
      public List<Domain> getDomainsList() {
         // Returns the stored list itself; callers cannot change it because it is immutable.
         return this.domains_;
      }

      @Override
      public List<? extends DomainOrBuilder> getDomainsOrBuilderList() {
         // Domain implements DomainOrBuilder, so the same list serves as the read-only view.
         return this.domains_;
      }

      @Override
      public int getDomainsCount() {
         return this.domains_.size();
      }

      @Override
      public Domain getDomains(int index) {
         // Delegates to List.get, so an index outside 0 to count - 1 throws
         // IndexOutOfBoundsException.
         return this.domains_.get(index);
      }

      @Override
      public DomainOrBuilder getDomainsOrBuilder(int index) {
         return this.domains_.get(index);
      }

      @Override
      public boolean getUseDPlus() {
         return this.useDPlus_;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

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
         // Writes each entry as its own length-delimited field 1 record, keeping list order; an
         // empty list writes nothing.
         for(int i = 0; i < this.domains_.size(); ++i) {
            output.writeMessage(1, this.domains_.get(i));
         }

         // Only true is written, as tag byte 16 then byte 1; false is the default and is left out.
         if (this.useDPlus_) {
            output.writeBool(2, this.useDPlus_);
         }

      }

      @Override
      public int getSerializedSize() {
         // Example: one Domain with key "a" and value "b" is 6 bytes by itself, plus 1 tag byte
         // and 1 length byte gives 8; useDPlus true adds 2 more, for 10 in total, cached in
         // memoizedSize.
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            for(int i = 0; i < this.domains_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(1, this.domains_.get(i));
            }

            if (this.useDPlus_) {
               size += CodedOutputStream.computeBoolSize(2, this.useDPlus_);
            }

            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Config)) {
            return super.equals(obj);
         } else {
            Config other = (Config)obj;
            // Lists compare element by element in order, so the same domains in a different order
            // are not equal.
            return this.getDomainsList().equals(other.getDomainsList()) && this.getUseDPlus() == other.getUseDPlus();
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            // The domain list is mixed in only when it is non-empty, while the boolean is always
            // mixed in; equal messages still hash alike because equals compares the same two
            // values.
            if (this.getDomainsCount() > 0) {
               hash = 37 * hash + Config.DOMAINS_FIELD_NUMBER;
               hash = 53 * hash + this.getDomainsList().hashCode();
            }

            hash = 37 * hash + Config.USEDPLUS_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashBoolean(this.getUseDPlus());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static Config parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static Config parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Config parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static Config parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static Config parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Config parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Config parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Config parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Config parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Config parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Config.Builder newBuilderForType() {
         return newBuilder();
      }

      public static Config.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Config.Builder newBuilder(Config prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Config.Builder toBuilder() {
         // Same fast path as SignDomain.toBuilder: the default instance skips the merge.
         return this == DEFAULT_INSTANCE ? new Config.Builder() : new Config.Builder().mergeFrom(this);
      }

      @Override
      protected Config.Builder newBuilderForType(BuilderParent parent) {
         Config.Builder builder = new Config.Builder(parent);
         return builder;
      }

      public static Config getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<Config> parser() {
         return PARSER;
      }

      @Override
      public Parser<Config> getParserForType() {
         return PARSER;
      }

      @Override
      public Config getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Parsing constructor for Config; each field 1 record is parsed as a nested Domain and
       * appended in order.
       */
      private Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         // Bit 1 records that domains_ has been replaced by a fresh ArrayList owned by this parse;
         // until then it is still the shared empty list and must not be written to.
         int mutable_bitField0_ = 0;

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // First domain record: swaps the shared empty list for a private ArrayList
                  // exactly once.
                  if ((mutable_bitField0_ & 1) != 1) {
                     this.domains_ = new ArrayList<>();
                     mutable_bitField0_ |= 1;
                  }

                  // readMessage applies the nested length limit and runs Domain's parser on those
                  // bytes.
                  this.domains_.add(input.readMessage(Domain.parser(), extensionRegistry));
                  break;
               // 16 is field 2 with wire type 0 (varint); any non-zero varint reads as true.
               case 16:
                  this.useDPlus_ = input.readBool();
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
            // Wraps the list only if one was allocated, even when parsing failed, so the message
            // handed out is never modifiable through getDomainsList.
            if ((mutable_bitField0_ & 1) == 1) {
               this.domains_ = Collections.unmodifiableList(this.domains_);
            }

            this.makeExtensionsImmutable();
         }
      }

      /**
       * Builder for Config. Its domain list has two modes: a plain list in domains_, or, once any
       * nested builder is requested, a RepeatedFieldBuilderV3 in domainsBuilder_, with domains_
       * set to null. Every domain method checks domainsBuilder_ to pick the mode.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Config.Builder> implements ConfigOrBuilder {
         /**
          * Bit 0 set means domains_ is a private ArrayList this builder may change in place;
          * cleared means domains_ may be shared (the empty list or another message's list) and
          * must be copied before any write.
          */
         private int bitField0_;
         /**
          * Only used while domainsBuilder_ is null.
          */
         private List<Domain> domains_;
         /**
          * Null until getDomainsFieldBuilder runs; once set, it holds the domains and stays in
          * charge of them until a merge disposes it.
          */
         private RepeatedFieldBuilderV3<Domain, Domain.Builder, DomainOrBuilder> domainsBuilder_;
         private boolean useDPlus_;

         public static final Descriptors.Descriptor getDescriptor() {
            return SignDomainOuterClass.internal_static_config_SignDomain_Config_descriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SignDomainOuterClass.internal_static_config_SignDomain_Config_fieldAccessorTable.ensureFieldAccessorsInitialized(Config.class, Config.Builder.class);
         }

         /**
          * Starts in plain-list mode with the shared empty list and bit 0 clear, so the first
          * write makes a copy.
          */
         private Builder() {
            this.domains_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.domains_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * Switches to field-builder mode at once when the library flag alwaysUseFieldBuilders is
          * set; otherwise the switch waits until a nested builder is asked for.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               this.getDomainsFieldBuilder();
            }

         }

         @Override
         public Config.Builder clear() {
            // Resets both fields but keeps the current list mode: the plain list goes back to the
            // shared empty list, or the field builder is emptied in place.
            super.clear();
            if (this.domainsBuilder_ == null) {
               this.domains_ = Collections.emptyList();
               // -2 is all ones except bit 0, so this clears only the "domains_ is private" bit;
               // e.g. 1 & -2 = 0.
               this.bitField0_ &= -2;
            } else {
               this.domainsBuilder_.clear();
            }

            this.useDPlus_ = false;
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return SignDomainOuterClass.internal_static_config_SignDomain_Config_descriptor;
         }

         @Override
         public Config getDefaultInstanceForType() {
            return Config.getDefaultInstance();
         }

         @Override
         public Config build() {
            Config result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public Config buildPartial() {
            // Hands the current values to a new message rather than copying them, so the builder
            // must stop writing to whatever list it gives away.
            Config result = new Config(this);
            int from_bitField0_ = this.bitField0_;
            if (this.domainsBuilder_ == null) {
               if ((from_bitField0_ & 1) == 1) {
                  // Freezes the private list and clears bit 0, so a later add on this builder
                  // copies into a new ArrayList instead of changing the built message's list.
                  this.domains_ = Collections.unmodifiableList(this.domains_);
                  this.bitField0_ &= -2;
               }

               // With bit 0 already clear the list is shared or empty and is handed over as it is.
               result.domains_ = this.domains_;
            } else {
               // In field-builder mode the field builder produces the list for the message.
               result.domains_ = this.domainsBuilder_.build();
            }

            result.useDPlus_ = this.useDPlus_;
            result.bitField0_ = 0;
            // Tells the base builder that a message has been produced from this state.
            this.onBuilt();
            return result;
         }

         @Override
         public Config.Builder clone() {
            return super.clone();
         }

         @Override
         public Config.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Config.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         @Override
         public Config.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         @Override
         public Config.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         @Override
         public Config.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public Config.Builder mergeFrom(Message other) {
            if (other instanceof Config) {
               return this.mergeFrom((Config)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Config.Builder mergeFrom(Config other) {
            // Merging the default instance changes nothing, so it returns before onChanged.
            if (other == Config.getDefaultInstance()) {
               return this;
            } else {
               if (this.domainsBuilder_ == null) {
                  if (!other.domains_.isEmpty()) {
                     // If this builder holds no domains, it adopts the other message's immutable
                     // list by reference and clears bit 0, so the next write copies it instead of
                     // changing the other message.
                     if (this.domains_.isEmpty()) {
                        this.domains_ = other.domains_;
                        this.bitField0_ &= -2;
                     } else {
                        // Otherwise the other message's entries are appended after the current
                        // ones, in order.
                        this.ensureDomainsIsMutable();
                        this.domains_.addAll(other.domains_);
                     }

                     this.onChanged();
                  }
               } else if (!other.domains_.isEmpty()) {
                  // An empty field builder is dropped and the other message's list adopted
                  // directly, avoiding one nested builder per entry; the field builder is
                  // recreated at once only under alwaysUseFieldBuilders.
                  if (this.domainsBuilder_.isEmpty()) {
                     this.domainsBuilder_.dispose();
                     this.domainsBuilder_ = null;
                     this.domains_ = other.domains_;
                     this.bitField0_ &= -2;
                     this.domainsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getDomainsFieldBuilder() : null;
                  } else {
                     // A non-empty field builder appends the other message's entries after its
                     // own.
                     this.domainsBuilder_.addAllMessages(other.domains_);
                  }
               }

               // Only true is copied, so merging a message whose flag is false never clears a true
               // already set here.
               if (other.getUseDPlus()) {
                  this.setUseDPlus(other.getUseDPlus());
               }

               // Reached for every non-default input, so change listeners are told even when only
               // the list branch ran or nothing was copied.
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public Config.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Config parsedMessage = null;

            try {
               parsedMessage = Config.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // The partial message was attached by Config's parsing constructor when it failed.
               parsedMessage = (Config)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Copy-on-write guard: copies a shared list into a private ArrayList once and sets bit 0;
          * with the bit already set it does nothing.
          */
         private void ensureDomainsIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
               this.domains_ = new ArrayList<>(this.domains_);
               this.bitField0_ |= 1;
            }

         }

         @Override
         public List<Domain> getDomainsList() {
            // Plain-list mode returns a read-only view, so callers cannot bypass
            // ensureDomainsIsMutable; field-builder mode builds the list from its entries.
            return this.domainsBuilder_ == null ? Collections.unmodifiableList(this.domains_) : this.domainsBuilder_.getMessageList();
         }

         @Override
         public int getDomainsCount() {
            return this.domainsBuilder_ == null ? this.domains_.size() : this.domainsBuilder_.getCount();
         }

         @Override
         public Domain getDomains(int index) {
            return this.domainsBuilder_ == null ? this.domains_.get(index) : this.domainsBuilder_.getMessage(index);
         }

         /**
          * Replaces the entry at index; an index outside the current list throws, as List.set
          * does.
          */
         public Config.Builder setDomains(int index, Domain value) {
            if (this.domainsBuilder_ == null) {
               // The null check sits only on the plain-list branch; the field-builder branch hands
               // the value to RepeatedFieldBuilderV3.
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureDomainsIsMutable();
               this.domains_.set(index, value);
               this.onChanged();
            } else {
               this.domainsBuilder_.setMessage(index, value);
            }

            return this;
         }

         /**
          * The nested builder is built at the call, so later edits to builderForValue do not reach
          * this list.
          */
         public Config.Builder setDomains(int index, Domain.Builder builderForValue) {
            if (this.domainsBuilder_ == null) {
               this.ensureDomainsIsMutable();
               this.domains_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.domainsBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Appends one entry at the end of the list.
          */
         public Config.Builder addDomains(Domain value) {
            if (this.domainsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureDomainsIsMutable();
               this.domains_.add(value);
               this.onChanged();
            } else {
               this.domainsBuilder_.addMessage(value);
            }

            return this;
         }

         /**
          * Inserts at index and shifts later entries right; index may equal the count to append.
          */
         public Config.Builder addDomains(int index, Domain value) {
            if (this.domainsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureDomainsIsMutable();
               this.domains_.add(index, value);
               this.onChanged();
            } else {
               this.domainsBuilder_.addMessage(index, value);
            }

            return this;
         }

         /**
          * Appends a snapshot taken by building builderForValue now.
          */
         public Config.Builder addDomains(Domain.Builder builderForValue) {
            if (this.domainsBuilder_ == null) {
               this.ensureDomainsIsMutable();
               this.domains_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.domainsBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Config.Builder addDomains(int index, Domain.Builder builderForValue) {
            if (this.domainsBuilder_ == null) {
               this.ensureDomainsIsMutable();
               this.domains_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.domainsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Appends every element of values in iteration order.
          */
         public Config.Builder addAllDomains(Iterable<? extends Domain> values) {
            if (this.domainsBuilder_ == null) {
               this.ensureDomainsIsMutable();
               // The library helper adds the values into the now-private list and rejects null
               // elements.
               AbstractMessageLite.Builder.addAll(values, this.domains_);
               this.onChanged();
            } else {
               this.domainsBuilder_.addAllMessages(values);
            }

            return this;
         }

         /**
          * In plain-list mode it goes back to the shared empty list with bit 0 cleared instead of
          * clearing a list that may be shared.
          */
         public Config.Builder clearDomains() {
            if (this.domainsBuilder_ == null) {
               this.domains_ = Collections.emptyList();
               this.bitField0_ &= -2;
               this.onChanged();
            } else {
               this.domainsBuilder_.clear();
            }

            return this;
         }

         /**
          * Removes the entry at index and shifts later ones left.
          */
         public Config.Builder removeDomains(int index) {
            if (this.domainsBuilder_ == null) {
               this.ensureDomainsIsMutable();
               this.domains_.remove(index);
               this.onChanged();
            } else {
               this.domainsBuilder_.remove(index);
            }

            return this;
         }

         /**
          * Asking for a nested builder switches this builder to field-builder mode for good; later
          * edits to the returned builder show up in this builder's list.
          */
         public Domain.Builder getDomainsBuilder(int index) {
            return this.getDomainsFieldBuilder().getBuilder(index);
         }

         @Override
         public DomainOrBuilder getDomainsOrBuilder(int index) {
            // In plain-list mode the stored Domain doubles as the read-only view.
            return this.domainsBuilder_ == null ? this.domains_.get(index) : this.domainsBuilder_.getMessageOrBuilder(index);
         }

         @Override
         public List<? extends DomainOrBuilder> getDomainsOrBuilderList() {
            return this.domainsBuilder_ != null ? this.domainsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.domains_);
         }

         /**
          * Appends a new entry starting from the default Domain and returns its builder for
          * in-place editing.
          */
         public Domain.Builder addDomainsBuilder() {
            return this.getDomainsFieldBuilder().addBuilder(Domain.getDefaultInstance());
         }

         public Domain.Builder addDomainsBuilder(int index) {
            return this.getDomainsFieldBuilder().addBuilder(index, Domain.getDefaultInstance());
         }

         public List<Domain.Builder> getDomainsBuilderList() {
            return this.getDomainsFieldBuilder().getBuilderList();
         }

         /**
          * Moves the plain list into a RepeatedFieldBuilderV3 on first use and returns the same
          * instance afterwards.
          */
         private RepeatedFieldBuilderV3<Domain, Domain.Builder, DomainOrBuilder> getDomainsFieldBuilder() {
            if (this.domainsBuilder_ == null) {
               // Passes whether the list is private (bit 0) so the field builder knows whether it
               // must copy before changing it, along with the parent link and the current clean
               // state.
               this.domainsBuilder_ = new RepeatedFieldBuilderV3<>(this.domains_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
               // Nulls the plain list so no later code can read a stale copy; every domain method
               // checks domainsBuilder_ first.
               this.domains_ = null;
            }

            return this.domainsBuilder_;
         }

         @Override
         public boolean getUseDPlus() {
            return this.useDPlus_;
         }

         /**
          * Any boolean is accepted; only true changes the serialized form.
          */
         public Config.Builder setUseDPlus(boolean value) {
            this.useDPlus_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Restores the default false, which is then left out of the wire form.
          */
         public Config.Builder clearUseDPlus() {
            this.useDPlus_ = false;
            this.onChanged();
            return this;
         }

         /**
          * The given set is ignored and the builder returned unchanged; parsing also skips unknown
          * fields, so they are not kept.
          */
         @Override
         public final Config.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
         }

         @Override
         public final Config.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
         }
      }

      /**
       * Entry type for Config's list, holding two UTF-8 strings in fields 1 and 2.
       */
      public static final class Domain extends GeneratedMessageV3 implements DomainOrBuilder {
         public static final int KEY_FIELD_NUMBER = 1;
         public static final int VALUE_FIELD_NUMBER = 2;
         private static final long serialVersionUID = 0L;
         /**
          * Like SignDomain.sign_, each holds a String or a ByteString of the same text, swapped
          * lazily by the getters; volatile publishes the swap.
          */
         private volatile Object key_;
         private volatile Object value_;
         private byte memoizedIsInitialized = -1;
         private static final Domain DEFAULT_INSTANCE = new Domain();
         private static final Parser<Domain> PARSER = new AbstractParser<Domain>() {
            @Override
            public Domain parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new Domain(input, extensionRegistry);
            }
         };

         private Domain(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
         }

         private Domain() {
            // Empty strings are the defaults, so a Domain with neither field set serializes to
            // zero bytes.
            this.key_ = "";
            this.value_ = "";
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return SignDomainOuterClass.internal_static_config_SignDomain_Config_Domain_descriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SignDomainOuterClass.internal_static_config_SignDomain_Config_Domain_fieldAccessorTable.ensureFieldAccessorsInitialized(Domain.class, Domain.Builder.class);
         }

         @Override
         public String getKey() {
            // Decodes parsed bytes to a String once and caches it in key_.
            Object ref = this.key_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.key_ = s;
               return s;
            }
         }

         @Override
         public ByteString getKeyBytes() {
            // Encodes to UTF-8 once and caches the bytes, which writeTo and getSerializedSize then
            // reuse.
            Object ref = this.key_;
            if (ref instanceof String) {
               ByteString ret = ByteString.copyFromUtf8((String)ref);
               this.key_ = ret;
               return ret;
            } else {
               return (ByteString)ref;
            }
         }

         @Override
         public String getValue() {
            Object ref = this.value_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.value_ = s;
               return s;
            }
         }

         @Override
         public ByteString getValueBytes() {
            Object ref = this.value_;
            if (ref instanceof String) {
               ByteString ret = ByteString.copyFromUtf8((String)ref);
               this.value_ = ret;
               return ret;
            } else {
               return (ByteString)ref;
            }
         }

         @Override
         public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
         }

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
            // Empty strings are skipped, so key "a" with value "" writes only 3 bytes: tag 10,
            // length 1 and the letter.
            if (!this.getKeyBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 1, this.key_);
            }

            if (!this.getValueBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 2, this.value_);
            }

         }

         @Override
         public int getSerializedSize() {
            // Example: key "a" and value "bc" give (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes, cached in
            // memoizedSize.
            int size = this.memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if (!this.getKeyBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(1, this.key_);
               }

               if (!this.getValueBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(2, this.value_);
               }

               this.memoizedSize = size;
               return size;
            }
         }

         @Override
         public boolean equals(final Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof Domain)) {
               return super.equals(obj);
            } else {
               Domain other = (Domain)obj;
               // Compares decoded strings, so the String and ByteString forms of the same text are
               // equal.
               return this.getKey().equals(other.getKey()) && this.getValue().equals(other.getValue());
            }
         }

         @Override
         public int hashCode() {
            if (this.memoizedHashCode != 0) {
               return this.memoizedHashCode;
            } else {
               // Same mixing scheme as SignDomain.hashCode, over the key and the value.
               int hash = 41;
               hash = 19 * hash + getDescriptorForType().hashCode();
               hash = 37 * hash + Domain.KEY_FIELD_NUMBER;
               hash = 53 * hash + this.getKey().hashCode();
               hash = 37 * hash + Domain.VALUE_FIELD_NUMBER;
               hash = 53 * hash + this.getValue().hashCode();
               hash = 29 * hash + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         public static Domain parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static Domain parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static Domain parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static Domain parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static Domain parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static Domain parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         public static Domain parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
         }

         public static Domain parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
         }

         public static Domain parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static Domain parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         @Override
         public Domain.Builder newBuilderForType() {
            return newBuilder();
         }

         public static Domain.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         public static Domain.Builder newBuilder(Domain prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         @Override
         public Domain.Builder toBuilder() {
            // The default instance skips the merge; others copy their non-empty fields into a new
            // builder.
            return this == DEFAULT_INSTANCE ? new Domain.Builder() : new Domain.Builder().mergeFrom(this);
         }

         @Override
         protected Domain.Builder newBuilderForType(BuilderParent parent) {
            Domain.Builder builder = new Domain.Builder(parent);
            return builder;
         }

         public static Domain getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser<Domain> parser() {
            return PARSER;
         }

         @Override
         public Parser<Domain> getParserForType() {
            return PARSER;
         }

         @Override
         public Domain getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         /**
          * Parsing constructor for Domain; a later record for the same field overwrites an earlier
          * one.
          */
         private Domain(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     // Field 1, length-delimited; invalid UTF-8 fails the parse.
                     this.key_ = input.readStringRequireUtf8();
                     break;
                  case 18:
                     // Field 2 is also checked as UTF-8, unlike SignDomain's bytes field.
                     this.value_ = input.readStringRequireUtf8();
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

         /**
          * Builder for Domain; both fields default to "" and hold either a String or a ByteString.
          */
         public static final class Builder extends GeneratedMessageV3.Builder<Domain.Builder> implements DomainOrBuilder {
            /**
             * Not volatile, unlike the message's fields.
             */
            private Object key_;
            private Object value_;

            public static final Descriptors.Descriptor getDescriptor() {
               return SignDomainOuterClass.internal_static_config_SignDomain_Config_Domain_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return SignDomainOuterClass.internal_static_config_SignDomain_Config_Domain_fieldAccessorTable.ensureFieldAccessorsInitialized(Domain.class, Domain.Builder.class);
            }

            private Builder() {
               this.key_ = "";
               this.value_ = "";
               this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
               super(parent);
               this.key_ = "";
               this.value_ = "";
               this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
               if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               }

            }

            @Override
            public Domain.Builder clear() {
               super.clear();
               this.key_ = "";
               this.value_ = "";
               return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
               return SignDomainOuterClass.internal_static_config_SignDomain_Config_Domain_descriptor;
            }

            @Override
            public Domain getDefaultInstanceForType() {
               return Domain.getDefaultInstance();
            }

            @Override
            public Domain build() {
               Domain result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            @Override
            public Domain buildPartial() {
               Domain result = new Domain(this);
               result.key_ = this.key_;
               result.value_ = this.value_;
               this.onBuilt();
               return result;
            }

            @Override
            public Domain.Builder clone() {
               return super.clone();
            }

            @Override
            public Domain.Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return super.setField(field, value);
            }

            @Override
            public Domain.Builder clearField(Descriptors.FieldDescriptor field) {
               return super.clearField(field);
            }

            @Override
            public Domain.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
               return super.clearOneof(oneof);
            }

            @Override
            public Domain.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
               return super.setRepeatedField(field, index, value);
            }

            @Override
            public Domain.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return super.addRepeatedField(field, value);
            }

            @Override
            public Domain.Builder mergeFrom(Message other) {
               if (other instanceof Domain) {
                  return this.mergeFrom((Domain)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            public Domain.Builder mergeFrom(Domain other) {
               // Merging the default instance returns before any change notice.
               if (other == Domain.getDefaultInstance()) {
                  return this;
               } else {
                  // Only non-empty values are copied, so merging cannot blank a key already set;
                  // e.g. key "a" stays "a" when the other key is "".
                  if (!other.getKey().isEmpty()) {
                     this.key_ = other.key_;
                     this.onChanged();
                  }

                  // Same rule for value; the raw field is copied, so a ByteString form stays
                  // undecoded.
                  if (!other.getValue().isEmpty()) {
                     this.value_ = other.value_;
                     this.onChanged();
                  }

                  this.onChanged();
                  return this;
               }
            }

            @Override
            public final boolean isInitialized() {
               return true;
            }

            @Override
            public Domain.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               Domain parsedMessage = null;

               try {
                  parsedMessage = Domain.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (Domain)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            @Override
            public String getKey() {
               Object ref = this.key_;
               if (!(ref instanceof String)) {
                  ByteString bs = (ByteString)ref;
                  String s = bs.toStringUtf8();
                  this.key_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            @Override
            public ByteString getKeyBytes() {
               Object ref = this.key_;
               if (ref instanceof String) {
                  ByteString b = ByteString.copyFromUtf8((String)ref);
                  this.key_ = b;
                  return b;
               } else {
                  return (ByteString)ref;
               }
            }

            public Domain.Builder setKey(String value) {
               // Rejects null; an empty string is allowed and means the field is unset on the
               // wire.
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  this.key_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Domain.Builder clearKey() {
               // Takes the default instance's key, which is the empty string.
               this.key_ = Domain.getDefaultInstance().getKey();
               this.onChanged();
               return this;
            }

            public Domain.Builder setKeyBytes(ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  // The UTF-8 check happens here, not at build time, so a builder never holds
                  // bytes that are not valid UTF-8.
                  AbstractMessageLite.checkByteStringIsUtf8(value);
                  this.key_ = value;
                  this.onChanged();
                  return this;
               }
            }

            @Override
            public String getValue() {
               Object ref = this.value_;
               if (!(ref instanceof String)) {
                  ByteString bs = (ByteString)ref;
                  String s = bs.toStringUtf8();
                  this.value_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            @Override
            public ByteString getValueBytes() {
               Object ref = this.value_;
               if (ref instanceof String) {
                  ByteString b = ByteString.copyFromUtf8((String)ref);
                  this.value_ = b;
                  return b;
               } else {
                  return (ByteString)ref;
               }
            }

            /**
             * Rejects null; stores the String as is and encodes it later only when bytes are asked
             * for.
             */
            public Domain.Builder setValue(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  this.value_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Domain.Builder clearValue() {
               this.value_ = Domain.getDefaultInstance().getValue();
               this.onChanged();
               return this;
            }

            /**
             * Validates UTF-8 before storing, mirroring setKeyBytes.
             */
            public Domain.Builder setValueBytes(ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  AbstractMessageLite.checkByteStringIsUtf8(value);
                  this.value_ = value;
                  this.onChanged();
                  return this;
               }
            }

            @Override
            public final Domain.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
               return this;
            }

            @Override
            public final Domain.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
               return this;
            }
         }
      }

      /**
       * Read-side view shared by Domain and Domain.Builder, so callers can read either without
       * building.
       */
      public interface DomainOrBuilder extends MessageOrBuilder {
         String getKey();

         ByteString getKeyBytes();

         String getValue();

         ByteString getValueBytes();
      }
   }

   /**
    * Read-side view shared by Config and Config.Builder; on the builder the list may come from the
    * field builder.
    */
   public interface ConfigOrBuilder extends MessageOrBuilder {
      List<Config.Domain> getDomainsList();

      Config.Domain getDomains(int index);

      int getDomainsCount();

      List<? extends Config.DomainOrBuilder> getDomainsOrBuilderList();

      Config.DomainOrBuilder getDomainsOrBuilder(int index);

      boolean getUseDPlus();
   }

   /**
    * Builder for SignDomain; both fields start at their proto3 defaults and are handed to the
    * message unchanged by buildPartial.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<SignDomain.Builder> implements SignDomainOrBuilder {
      /**
       * Holds a String or a ByteString, swapped lazily by the getters below.
       */
      private Object sign_;
      private ByteString data_;

      public static final Descriptors.Descriptor getDescriptor() {
         return SignDomainOuterClass.internal_static_config_SignDomain_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return SignDomainOuterClass.internal_static_config_SignDomain_fieldAccessorTable.ensureFieldAccessorsInitialized(SignDomain.class, SignDomain.Builder.class);
      }

      /**
       * Defaults match the message's no-argument constructor, so a fresh builder builds a message
       * equal to the default instance.
       */
      private Builder() {
         this.sign_ = "";
         this.data_ = ByteString.EMPTY;
         this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
         super(parent);
         this.sign_ = "";
         this.data_ = ByteString.EMPTY;
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         }

      }

      @Override
      public SignDomain.Builder clear() {
         // Resets both fields after the base class clears its own state.
         super.clear();
         this.sign_ = "";
         this.data_ = ByteString.EMPTY;
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return SignDomainOuterClass.internal_static_config_SignDomain_descriptor;
      }

      @Override
      public SignDomain getDefaultInstanceForType() {
         return SignDomain.getDefaultInstance();
      }

      @Override
      public SignDomain build() {
         SignDomain result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public SignDomain buildPartial() {
         // Shares the current String/ByteString and the ByteString with the new message; both are
         // immutable, so later setter calls do not affect it.
         SignDomain result = new SignDomain(this);
         result.sign_ = this.sign_;
         result.data_ = this.data_;
         this.onBuilt();
         return result;
      }

      @Override
      public SignDomain.Builder clone() {
         return super.clone();
      }

      @Override
      public SignDomain.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      @Override
      public SignDomain.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      @Override
      public SignDomain.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      @Override
      public SignDomain.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      @Override
      public SignDomain.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      @Override
      public SignDomain.Builder mergeFrom(Message other) {
         if (other instanceof SignDomain) {
            return this.mergeFrom((SignDomain)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public SignDomain.Builder mergeFrom(SignDomain other) {
         // The default instance contributes nothing, so the merge returns early.
         if (other == SignDomain.getDefaultInstance()) {
            return this;
         } else {
            // Copies sign only when non-empty, so merging cannot clear a sign already set; the raw
            // field is copied, keeping its current form.
            if (!other.getSign().isEmpty()) {
               this.sign_ = other.sign_;
               this.onChanged();
            }

            if (other.getData() != ByteString.EMPTY) {
               this.setData(other.getData());
            }

            this.onChanged();
            return this;
         }
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      @Override
      public SignDomain.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         SignDomain parsedMessage = null;

         try {
            parsedMessage = SignDomain.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SignDomain)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      @Override
      public String getSign() {
         Object ref = this.sign_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.sign_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getSignBytes() {
         Object ref = this.sign_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.sign_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null; "" is accepted and leaves field 1 out of the wire form.
       */
      public SignDomain.Builder setSign(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.sign_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Uses the default instance's sign, which is the empty string.
       */
      public SignDomain.Builder clearSign() {
         this.sign_ = SignDomain.getDefaultInstance().getSign();
         this.onChanged();
         return this;
      }

      /**
       * Checks the bytes are valid UTF-8 before storing them, so build cannot produce a message
       * whose sign fails to decode.
       */
      public SignDomain.Builder setSignBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sign_ = value;
            this.onChanged();
            return this;
         }
      }

      @Override
      public ByteString getData() {
         return this.data_;
      }

      /**
       * Accepts any bytes, including empty; empty data is left out of the wire form.
       */
      public SignDomain.Builder setData(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.data_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Restores the default instance's data, ByteString.EMPTY.
       */
      public SignDomain.Builder clearData() {
         this.data_ = SignDomain.getDefaultInstance().getData();
         this.onChanged();
         return this;
      }

      @Override
      public final SignDomain.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
         return this;
      }

      @Override
      public final SignDomain.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
         return this;
      }
   }
}
