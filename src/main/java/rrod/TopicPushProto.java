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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class TopicPushProto {
   private TopicPushProto() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   private static Descriptors.FileDescriptor fileDescriptor;
   private static final Descriptors.Descriptor internal_static_websocket_TopicPush_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_websocket_TopicPush_fieldAccessorTable;

   static {
      // Serialized topic_push.proto file descriptor
      String[] descriptorData = new String[]{"\n\u0010topic_push.proto\u0012\twebsocket\"+\n\tTopicPush\u0012\r\n\u0005topic\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007payload\u0018\u0002 \u0001(\fb\u0006proto3"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         @Override
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            TopicPushProto.fileDescriptor = root;
            return null;
            }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      internal_static_websocket_TopicPush_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_websocket_TopicPush_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_websocket_TopicPush_descriptor, new String[]{"Topic", "Payload"});
   }

   public interface TopicPushOrBuilder extends MessageOrBuilder {
      String getTopic();

      ByteString getTopicBytes();

      ByteString getPayload();
   }

   public static final class TopicPush extends GeneratedMessageV3 implements TopicPushOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int TOPIC_FIELD_NUMBER = 1;
      private volatile Object topic_;
      public static final int PAYLOAD_FIELD_NUMBER = 2;
      private ByteString payload_;
      private byte memoizedIsInitialized;
      private static final TopicPush DEFAULT_INSTANCE = new TopicPush();
      private static final Parser<TopicPush> PARSER = new AbstractParser<TopicPush>() {
         @Override
         public TopicPush parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TopicPush(input, extensionRegistry);
         }
      };

      private TopicPush(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private TopicPush() {
         this.memoizedIsInitialized = -1;
         this.topic_ = "";
         this.payload_ = ByteString.EMPTY;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      private TopicPush(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     String topic = input.readStringRequireUtf8();
                     this.topic_ = topic;
                     break;
                  case 18:
                     this.payload_ = input.readBytes();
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

      public static final Descriptors.Descriptor getDescriptor() {
         return TopicPushProto.internal_static_websocket_TopicPush_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return TopicPushProto.internal_static_websocket_TopicPush_fieldAccessorTable.ensureFieldAccessorsInitialized(TopicPush.class, Builder.class);
      }

      @Override
      public String getTopic() {
         Object topic = this.topic_;
         if (topic instanceof String) {
            return (String)topic;
         } else {
            ByteString bytes = (ByteString)topic;
            String text = bytes.toStringUtf8();
            this.topic_ = text;
            return text;
         }
      }

      @Override
      public ByteString getTopicBytes() {
         Object topic = this.topic_;
         if (topic instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)topic);
            this.topic_ = bytes;
            return bytes;
         } else {
            return (ByteString)topic;
         }
      }

      @Override
      public ByteString getPayload() {
         return this.payload_;
      }

      @Override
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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getTopicBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.topic_);
         }

         if (!this.payload_.isEmpty()) {
            output.writeBytes(2, this.payload_);
         }

      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getTopicBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.topic_);
            }

            if (!this.payload_.isEmpty()) {
               size += CodedOutputStream.computeBytesSize(2, this.payload_);
            }

            this.memoizedSize = size;
            return size;
         }
      }

      static boolean useFieldBuilders() {
         return alwaysUseFieldBuilders;
      }

      static void checkUtf8(ByteString value) throws IllegalArgumentException {
         AbstractMessageLite.checkByteStringIsUtf8(value);
      }

      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof TopicPush)) {
            return super.equals(obj);
         } else {
            TopicPush other = (TopicPush)obj;
            if (!this.getTopic().equals(other.getTopic())) {
               return false;
            } else {
               return this.getPayload().equals(other.getPayload());
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getTopic().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getPayload().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static TopicPush parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static TopicPush parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static TopicPush parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static TopicPush parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static TopicPush parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static TopicPush parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static TopicPush parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static TopicPush parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static TopicPush parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static TopicPush parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(TopicPush prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Builder(parent);
      }

      public static TopicPush getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<TopicPush> parser() {
         return PARSER;
      }

      @Override
      public Parser<TopicPush> getParserForType() {
         return PARSER;
      }

      @Override
      public TopicPush getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TopicPushOrBuilder {
         private Object topic_ = "";
         private ByteString payload_;

         public static final Descriptors.Descriptor getDescriptor() {
            return TopicPushProto.internal_static_websocket_TopicPush_descriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TopicPushProto.internal_static_websocket_TopicPush_fieldAccessorTable.ensureFieldAccessorsInitialized(TopicPush.class, Builder.class);
         }

         private Builder() {
            this.payload_ = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.payload_ = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            TopicPush.useFieldBuilders();
         }

         @Override
         public Builder clear() {
            super.clear();
            this.topic_ = "";
            this.payload_ = ByteString.EMPTY;
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return TopicPushProto.internal_static_websocket_TopicPush_descriptor;
         }

         @Override
         public TopicPush getDefaultInstanceForType() {
            return TopicPush.getDefaultInstance();
         }

         @Override
         public TopicPush build() {
            TopicPush result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public TopicPush buildPartial() {
            TopicPush result = new TopicPush(this);
            result.topic_ = this.topic_;
            result.payload_ = this.payload_;
            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            return super.clone();
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         @Override
         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         @Override
         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof TopicPush) {
               return this.mergeFrom((TopicPush)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(TopicPush other) {
            if (other == TopicPush.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getTopic().isEmpty()) {
                  this.topic_ = other.topic_;
                  this.onChanged();
               }

               if (other.getPayload() != ByteString.EMPTY) {
                  this.setPayload(other.getPayload());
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
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TopicPush parsed = null;

            try {
               parsed = TopicPush.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsed = (TopicPush)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsed != null) {
                  this.mergeFrom(parsed);
               }

            }

            return this;
         }

         @Override
         public String getTopic() {
            Object topic = this.topic_;
            if (!(topic instanceof String)) {
               ByteString bytes = (ByteString)topic;
               String text = bytes.toStringUtf8();
               this.topic_ = text;
               return text;
            } else {
               return (String)topic;
            }
         }

         @Override
         public ByteString getTopicBytes() {
            Object topic = this.topic_;
            if (topic instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)topic);
               this.topic_ = bytes;
               return bytes;
            } else {
               return (ByteString)topic;
            }
         }

         public Builder setTopic(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.topic_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearTopic() {
            this.topic_ = TopicPush.getDefaultInstance().getTopic();
            this.onChanged();
            return this;
         }

         public Builder setTopicBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               TopicPush.checkUtf8(value);
               this.topic_ = value;
               this.onChanged();
               return this;
            }
         }

         @Override
         public ByteString getPayload() {
            return this.payload_;
         }

         public Builder setPayload(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.payload_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearPayload() {
            this.payload_ = TopicPush.getDefaultInstance().getPayload();
            this.onChanged();
            return this;
         }

         @Override
         public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
         }

         @Override
         public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
         }
      }
   }
}
