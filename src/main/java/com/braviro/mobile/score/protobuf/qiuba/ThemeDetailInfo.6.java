package com.braviro.mobile.score.protobuf.qiuba;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public  final class ThemeDetailInfo extends GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo)
    ThemeDetailInfoOrBuilder {
  /**
   * This is the immutable instance returned when no value is present. It is never populated by
   * parsing.
   */
  private static final ThemeDetailInfo DEFAULT_INSTANCE = new ThemeDetailInfo();



  private static final Parser<ThemeDetailInfo> PARSER = new AbstractParser<ThemeDetailInfo>() {
    @Override
    public ThemeDetailInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Each parse returns a new message. The shared default instance is never filled from input.
      return new ThemeDetailInfo(input, extensionRegistry);
    }
  };

  private int bitField0_;

  /**
   * <pre>
   * 比赛信息
   * </pre>
   *
   * Protobuf type {@code com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo.MatchInfo}
   */
  public static final class MatchInfo extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo.MatchInfo)
      MatchInfoOrBuilder {
    private static final MatchInfo DEFAULT_INSTANCE = new MatchInfo();

    /**
     * Each parse builds a new MatchInfo through the private parsing constructor.
     */
    private static final Parser<MatchInfo> PARSER = new AbstractParser<MatchInfo>() {
      @Override
      public MatchInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MatchInfo(input, extensionRegistry);
      }
    };

    private int bitField0_;
    private int ballKind_;
    private int id_;
    /**
     * These hold either a String or a ByteString, depending on which form was last produced.
     */
    private volatile Object sclassName_;
    private volatile Object hostName_;
    private volatile Object guestName_;
    /**
     * Null means match_time was absent. It is distinct from a present Timestamp with all fields
     * zero.
     */
    private Timestamp matchTime_;
    private int matchState_;
    private int hostScore_;
    private int guestScore_;
    private List<GuessInfo> guessList_;
    /**
     * The StringValue wrappers use null for absent, so an absent value can be told apart from an
     * empty string on the wire.
     */
    private StringValue stateBrief_;
    private StringValue detailUrl_;

    public static MatchInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      // This parses the whole array as one MatchInfo. Trailing bytes are read as further fields,
      // not ignored.
      return PARSER.parseFrom(data);
    }

    @Override
    public MatchInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so its builder starts empty without a merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    public static MatchInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    private MatchInfo() {
      // These are the proto3 defaults: 0 for the ints, "" for the strings, and a shared immutable
      // empty list.
      ballKind_ = 0;
      id_ = 0;
      sclassName_ = "";
      hostName_ = "";
      guestName_ = "";
      matchState_ = 0;
      hostScore_ = 0;
      guestScore_ = 0;
      guessList_ = Collections.emptyList();
    }

    public static MatchInfo parseFrom(InputStream input)
        throws IOException {
      // I/O failures from the stream surface as IOException. Malformed content surfaces as
      // InvalidProtocolBufferException.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static MatchInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MatchInfo parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MatchInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    private MatchInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // This runs the no-arg constructor first, so fields absent from the input keep their zero or
      // empty defaults.
      this();
      // bit 0x200 marks guessList_ as a freshly allocated, still mutable list
      int mutableBitField0 = 0;
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, ORed with the wire type, so 8 = 1 << 3 |
          // 0 (ball_kind, varint), 26 = 3 << 3 | 2 (sclass_name, length-delimited) and 82 = 10 <<
          // 3 | 2 (guess_list). A tag of 0 means the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              ballKind_ = input.readInt32();
              break;
            }
            case 16: {
              id_ = input.readInt32();
              break;
            }
            case 26: {
              // Rejects bytes that are not valid UTF-8, so a malformed name fails the whole parse.
              sclassName_ = input.readStringRequireUtf8();
              break;
            }
            case 34: {
              hostName_ = input.readStringRequireUtf8();
              break;
            }
            case 42: {
              guestName_ = input.readStringRequireUtf8();
              break;
            }
            case 50: {
              // When match_time occurs more than once on the wire, the occurrences are merged
              // field by field rather than the last one replacing the first.
              Timestamp.Builder subBuilder = null;
              if (matchTime_ != null) {
                subBuilder = matchTime_.toBuilder();
              }
              matchTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(matchTime_);
                matchTime_ = subBuilder.buildPartial();
              }
              break;
            }
            case 56: {
              matchState_ = input.readInt32();
              break;
            }
            case 64: {
              hostScore_ = input.readInt32();
              break;
            }
            case 72: {
              guestScore_ = input.readInt32();
              break;
            }
            case 82: {
              if ((mutableBitField0 & 0x00000200) != 0x00000200) {
                guessList_ = new ArrayList<GuessInfo>();
                mutableBitField0 |= 0x00000200;
              }
              // Entries are appended in wire order, so repeated occurrences of tag 82 accumulate
              // and do not overwrite.
              guessList_.add(input.readMessage(GuessInfo.parser(), extensionRegistry));
              break;
            }
            case 90: {
              StringValue.Builder subBuilder = null;
              if (stateBrief_ != null) {
                subBuilder = stateBrief_.toBuilder();
              }
              stateBrief_ = input.readMessage(StringValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(stateBrief_);
                stateBrief_ = subBuilder.buildPartial();
              }
              break;
            }
            case 98: {
              StringValue.Builder subBuilder = null;
              if (detailUrl_ != null) {
                subBuilder = detailUrl_.toBuilder();
              }
              detailUrl_ = input.readMessage(StringValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(detailUrl_);
                detailUrl_ = subBuilder.buildPartial();
              }
              break;
            }
            default: {
              // Unknown tags are skipped, not stored, so they are lost if this message is
              // re-serialized. skipField returns false on an end-group tag, which also ends this
              // message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this lets a caller recover the fields decoded before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Stream failures are rethrown as InvalidProtocolBufferException so the constructor has a
        // single checked exception type.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on failure too, so the partial message attached to a parse exception never
        // exposes a writable list. The 0x200 bit is set only if at least one guess_list entry was
        // read. Otherwise the field keeps the shared empty list from the no-arg constructor.
        if ((mutableBitField0 & 0x00000200) == 0x00000200) {
          guessList_ = Collections.unmodifiableList(guessList_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * This is the mutable counterpart of MatchInfo. Each field lives either in the plain member or
     * in its field builder, never in both at once.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo.MatchInfo)
        MatchInfoOrBuilder {

      private int bitField0_;

      private int ballKind_;

      private int id_;

      private Object sclassName_ = "";

      private Object hostName_ = "";

      private Object guestName_ = "";

      /**
       * Null means unset. The getter then substitutes the default Timestamp.
       */
      private Timestamp matchTime_ = null;
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> matchTimeBuilder_;

      private int matchState_;

      private int hostScore_;

      private int guestScore_;

      /**
       * This starts as the shared immutable empty list, and ensureGuessListIsMutable replaces it
       * before the first write.
       */
      private List<GuessInfo> guessList_ =
        Collections.emptyList();

      private StringValue stateBrief_ = null;
      private SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder> stateBriefBuilder_;

      private StringValue detailUrl_ = null;
      private SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder> detailUrlBuilder_;

        /**
         * Copy on write. Until bit 0x200 (1 << 9) is set, guessList_ may be the immutable empty
         * list or a list shared with a built message, so it is copied before the first change.
         */
        private void ensureGuessListIsMutable() {
        if ((bitField0_ & 0x00000200) != 0x00000200) {
          guessList_ = new ArrayList<GuessInfo>(guessList_);
          bitField0_ |= 0x00000200;
         }
      }

      private RepeatedFieldBuilderV3<
          GuessInfo, GuessInfo.Builder, GuessInfoOrBuilder> guessListBuilder_;

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_descriptor;
      }

      /**
       * The flag forces field builders to be created eagerly, so the builder-backed paths run even
       * when no sub-builder is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getGuessListFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ThemeDetailInfoOuterClass.internal_static_qiuba_ThemeDetailInfo_MatchInfo_descriptor;
      }

      /**
       * <code>int32 id = 2;</code>
       */
      public Builder clearId() {
        
        id_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 赛事名
       * </pre>
       *
       * <code>string sclass_name = 3;</code>
       */
      public Builder clearSclassName() {
        
        // This resets to the default instance's value, the empty string, not to null. The getters
        // assume the field is never null.
        sclassName_ = getDefaultInstance().getSclassName();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 主队名
       * </pre>
       *
       * <code>string host_name = 4;</code>
       */
      public Builder clearHostName() {
        
        hostName_ = getDefaultInstance().getHostName();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 客队名
       * </pre>
       *
       * <code>string guest_name = 5;</code>
       */
      public Builder clearGuestName() {
        
        guestName_ = getDefaultInstance().getGuestName();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 比赛时间
       * </pre>
       *
       * <code>.google.protobuf.Timestamp match_time = 6;</code>
       */
      public Builder clearMatchTime() {
        if (matchTimeBuilder_ == null) {
          matchTime_ = null;
          onChanged();
        } else {
          // The existing field builder is dropped rather than cleared, so the next builder access
          // starts again from the default instance.
          matchTime_ = null;
          matchTimeBuilder_ = null;
        }

        return this;
      }

      /**
       * <pre>
       * 比赛状态
       * </pre>
       *
       * <code>int32 match_state = 7;</code>
       */
      public Builder clearMatchState() {
        
        matchState_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 主队得分
       * </pre>
       *
       * <code>int32 host_score = 8;</code>
       */
      public Builder clearHostScore() {
        
        hostScore_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 客队得分
       * </pre>
       *
       * <code>int32 guest_score = 9;</code>
       */
      public Builder clearGuestScore() {
        
        guestScore_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public Builder clearGuessList() {
        if (guessListBuilder_ == null) {
          guessList_ = Collections.emptyList();
          // Clearing the bit matters because the empty list is immutable. The next add must copy
          // it into a fresh ArrayList instead of adding to it.
          bitField0_ = (bitField0_ & ~0x00000200);
          onChanged();
        } else {
          guessListBuilder_.clear();
        }
        return this;
      }

      /**
       * <pre>
       * 状态简讯
       * </pre>
       *
       * <code>.google.protobuf.StringValue state_brief = 11;</code>
       */
      public Builder clearStateBrief() {
        if (stateBriefBuilder_ == null) {
          stateBrief_ = null;
          onChanged();
        } else {
          stateBrief_ = null;
          stateBriefBuilder_ = null;
        }

        return this;
      }

      /**
       * <pre>
       * 详情链接地址
       * </pre>
       *
       * <code>.google.protobuf.StringValue detail_url = 12;</code>
       */
      public Builder clearDetailUrl() {
        if (detailUrlBuilder_ == null) {
          detailUrl_ = null;
          onChanged();
        } else {
          detailUrl_ = null;
          detailUrlBuilder_ = null;
        }

        return this;
      }

      /**
       * <code>int32 ball_kind = 1;</code>
       */
      public int getBallKind() {
        return ballKind_;
      }
      /**
       * <code>int32 ball_kind = 1;</code>
       */
      public Builder clearBallKind() {
        
        ballKind_ = 0;
        onChanged();
        return this;
      }

      /**
       * <code>int32 id = 2;</code>
       */
      public int getId() {
        return id_;
      }

      /**
       * <pre>
       * 赛事名
       * </pre>
       *
       * <code>string sclass_name = 3;</code>
       */
      public String getSclassName() {
        // The field holds either a String or the UTF-8 ByteString it was set from. The decoded
        // form is cached so later reads skip the conversion.
        Object ref = sclassName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          sclassName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 赛事名
       * </pre>
       *
       * <code>string sclass_name = 3;</code>
       */
      public ByteString
          getSclassNameBytes() {
        Object ref = sclassName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          // The encoded form is cached in place of the String. A later getSclassName decodes it
          // again and swaps it back.
          sclassName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       * 主队名
       * </pre>
       *
       * <code>string host_name = 4;</code>
       */
      public String getHostName() {
        Object ref = hostName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          hostName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 主队名
       * </pre>
       *
       * <code>string host_name = 4;</code>
       */
      public ByteString
          getHostNameBytes() {
        Object ref = hostName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          hostName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       * 客队名
       * </pre>
       *
       * <code>string guest_name = 5;</code>
       */
      public String getGuestName() {
        Object ref = guestName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          guestName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 客队名
       * </pre>
       *
       * <code>string guest_name = 5;</code>
       */
      public ByteString
          getGuestNameBytes() {
        Object ref = guestName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          guestName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <pre>
       * 比赛时间
       * </pre>
       *
       * <code>.google.protobuf.Timestamp match_time = 6;</code>
       */
      public Timestamp getMatchTime() {
        if (matchTimeBuilder_ == null) {
          // An unset match_time reads as the default Timestamp (seconds 0, nanos 0). This getter
          // cannot tell an unset value from one explicitly set to zero.
          return matchTime_ == null ? Timestamp.getDefaultInstance() : matchTime_;
        } else {
          return matchTimeBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 比赛时间
       * </pre>
       *
       * <code>.google.protobuf.Timestamp match_time = 6;</code>
       */
      public Timestamp.Builder getMatchTimeBuilder() {
        
        // This is marked changed up front because the caller may edit match_time through the
        // returned builder without any further call on this one.
        onChanged();
        return getMatchTimeFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 比赛时间
       * </pre>
       *
       * <code>.google.protobuf.Timestamp match_time = 6;</code>
       */
      public TimestampOrBuilder getMatchTimeOrBuilder() {
        if (matchTimeBuilder_ != null) {
          return matchTimeBuilder_.getMessageOrBuilder();
        } else {
          return matchTime_ == null ?
              Timestamp.getDefaultInstance() : matchTime_;
        }
      }
      /**
       * <pre>
       * 比赛时间
       * </pre>
       *
       * <code>.google.protobuf.Timestamp match_time = 6;</code>
       */
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder>
          getMatchTimeFieldBuilder() {
        if (matchTimeBuilder_ == null) {
          matchTimeBuilder_ = new SingleFieldBuilderV3<
              Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                  getMatchTime(),
                  getParentForChildren(),
                  isClean());
          // The value now lives only in matchTimeBuilder_. The getters check the builder before
          // matchTime_ for this reason.
          matchTime_ = null;
        }
        return matchTimeBuilder_;
      }

      /**
       * <pre>
       * 比赛状态
       * </pre>
       *
       * <code>int32 match_state = 7;</code>
       */
      public int getMatchState() {
        return matchState_;
      }

      /**
       * <pre>
       * 主队得分
       * </pre>
       *
       * <code>int32 host_score = 8;</code>
       */
      public int getHostScore() {
        return hostScore_;
      }

      /**
       * <pre>
       * 客队得分
       * </pre>
       *
       * <code>int32 guest_score = 9;</code>
       */
      public int getGuestScore() {
        return guestScore_;
      }

      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public List<GuessInfo> getGuessListList() {
        if (guessListBuilder_ == null) {
          // This is a read-only view, not a copy, so entries added later through this builder show
          // up in a list already returned.
          return Collections.unmodifiableList(guessList_);
        } else {
          return guessListBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public int getGuessListCount() {
        if (guessListBuilder_ == null) {
          return guessList_.size();
        } else {
          return guessListBuilder_.getCount();
        }
      }
      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public GuessInfo getGuessList(int index) {
        if (guessListBuilder_ == null) {
          // An index outside 0 until getGuessListCount() throws from List.get.
          return guessList_.get(index);
        } else {
          return guessListBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public Builder addGuessList(GuessInfo value) {
        if (guessListBuilder_ == null) {
          // Null is rejected before the list is touched, so a failed add leaves the list
          // unchanged.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGuessListIsMutable();
          guessList_.add(value);
          onChanged();
        } else {
          guessListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public Builder addAllGuessList(
          Iterable<? extends GuessInfo> values) {
        if (guessListBuilder_ == null) {
          ensureGuessListIsMutable();
          // Values are appended in iteration order after the existing entries.
          AbstractMessageLite.Builder.addAll(
              values, guessList_);
          onChanged();
        } else {
          guessListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public GuessInfo.Builder getGuessListBuilder(
          int index) {
        // This switches the list to builder-backed storage, so later reads go through
        // guessListBuilder_.
        return getGuessListFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public GuessInfoOrBuilder getGuessListOrBuilder(
          int index) {
        if (guessListBuilder_ == null) {
          return guessList_.get(index);  } else {
          return guessListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public List<? extends GuessInfoOrBuilder>
           getGuessListOrBuilderList() {
        if (guessListBuilder_ != null) {
          return guessListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(guessList_);
        }
      }
      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public GuessInfo.Builder addGuessListBuilder() {
        // The new entry starts as the default GuessInfo and is already part of the list when the
        // builder is returned.
        return getGuessListFieldBuilder().addBuilder(
            GuessInfo.getDefaultInstance());
      }
      /**
       * <pre>
       * 盘口信息
       * </pre>
       *
       * <code>repeated .qiuba.ThemeDetailInfo.MatchInfo.GuessInfo guess_list = 10;</code>
       */
      public List<GuessInfo.Builder>
           getGuessListBuilderList() {
        return getGuessListFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          GuessInfo, GuessInfo.Builder, GuessInfoOrBuilder>
          getGuessListFieldBuilder() {
        if (guessListBuilder_ == null) {
          // The builder receives the bit so it knows whether it may adopt the current list or must
          // copy it first.
          guessListBuilder_ = new RepeatedFieldBuilderV3<
              GuessInfo, GuessInfo.Builder, GuessInfoOrBuilder>(
                  guessList_,
                  ((bitField0_ & 0x00000200) == 0x00000200),
                  getParentForChildren(),
                  isClean());
          // From here on the field builder owns the entries. Every list accessor checks
          // guessListBuilder_ first, so guessList_ must not be read once this runs.
          guessList_ = null;
        }
        return guessListBuilder_;
      }

      /**
       * <pre>
       * 状态简讯
       * </pre>
       *
       * <code>.google.protobuf.StringValue state_brief = 11;</code>
       */
      public StringValue getStateBrief() {
        if (stateBriefBuilder_ == null) {
          // An unset state_brief reads as the default StringValue, whose value is the empty
          // string.
          return stateBrief_ == null ? StringValue.getDefaultInstance() : stateBrief_;
        } else {
          return stateBriefBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 状态简讯
       * </pre>
       *
       * <code>.google.protobuf.StringValue state_brief = 11;</code>
       */
      public StringValue.Builder getStateBriefBuilder() {
        
        onChanged();
        return getStateBriefFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 状态简讯
       * </pre>
       *
       * <code>.google.protobuf.StringValue state_brief = 11;</code>
       */
      private SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder>
          getStateBriefFieldBuilder() {
        if (stateBriefBuilder_ == null) {
          stateBriefBuilder_ = new SingleFieldBuilderV3<
              StringValue, StringValue.Builder, StringValueOrBuilder>(
                  getStateBrief(),
                  getParentForChildren(),
                  isClean());
          // As with match_time, state_brief is held only by its field builder from this point.
          stateBrief_ = null;
        }
        return stateBriefBuilder_;
      }

      /**
       * <pre>
       * 详情链接地址
       * </pre>
       *
       * <code>.google.protobuf.StringValue detail_url = 12;</code>
       */
      public StringValue getDetailUrl() {
        if (detailUrlBuilder_ == null) {
          return detailUrl_ == null ? StringValue.getDefaultInstance() : detailUrl_;
        } else {
          return detailUrlBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 详情链接地址
       * </pre>
       *
       * <code>.google.protobuf.StringValue detail_url = 12;</code>
       */
      public StringValue.Builder getDetailUrlBuilder() {
        
        onChanged();
        return getDetailUrlFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 详情链接地址
       * </pre>
       *
       * <code>.google.protobuf.StringValue detail_url = 12;</code>
       */
      public StringValueOrBuilder getDetailUrlOrBuilder() {
        if (detailUrlBuilder_ != null) {
          return detailUrlBuilder_.getMessageOrBuilder();
        } else {
          return detailUrl_ == null ?
              StringValue.getDefaultInstance() : detailUrl_;
        }
      }
      /**
       * <pre>
       * 详情链接地址
       * </pre>
       *
       * <code>.google.protobuf.StringValue detail_url = 12;</code>
       */
      private SingleFieldBuilderV3<
          StringValue, StringValue.Builder, StringValueOrBuilder>
          getDetailUrlFieldBuilder() {
        if (detailUrlBuilder_ == null) {
          detailUrlBuilder_ = new SingleFieldBuilderV3<
              StringValue, StringValue.Builder, StringValueOrBuilder>(
                  getDetailUrl(),
                  getParentForChildren(),
                  isClean());
          // As with match_time, detail_url is held only by its field builder from this point.
          detailUrl_ = null;
        }
        return detailUrlBuilder_;
      }
    }

    /**
     * These are the read accessors shared by GuessInfo and its builder. Unset numeric fields read
     * as 0.
     */
    public interface GuessInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo.MatchInfo.GuessInfo)
        MessageOrBuilder {

      /**
       * <pre>
       * 盘口类型
       * </pre>
       */
      int getKind();

      /**
       * <pre>
       * 主队赔率
       * </pre>
       */
      float getHostOdds();

      /**
       * <pre>
       * 客队赔率
       * </pre>
       */
      float getGuestOdds();

      /**
       * <pre>
       * 进球数
       * </pre>
       */
      float getGoal();

      /**
       * <pre>
       * 和局赔率
       * </pre>
       */
      float getDrawOdds();

      /**
       * <pre>
       * 盘口结果
       * </pre>
       */
      int getResult();
    }
  }
}
