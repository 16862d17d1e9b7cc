/*
 * Builds the runtime descriptors for QyArticleDetail and its nested message types, plus a
 * reflection accessor table for each. Class loading runs a static initializer that parses the
 * embedded descriptor data against six dependency descriptors: wrappers, timestamp and four
 * project schema classes. The assigner stores the result, and the initializer then walks the tree
 * by index. Message type 0 is the outer message, and its nested types 0 to 5 are BasicInfo,
 * Spread, Topping, RewardInfo, MoreNewsInfo and RewardNewsConfig. Topping and RewardNewsConfig
 * hold further nested types, so a parent is always resolved before its children and each
 * descriptor before its table. Extension registration leaves the registry unchanged.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.WrappersProto;
import com.braviro.mobile.score.protobuf.base.GroupOuterClass;

public final class QyArticleDetailOuterClass {
  private QyArticleDetailOuterClass() {}
  /**
   * Casts to the lite registry and delegates; the lite overload's body is empty, so neither call
   * changes the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Descriptor of the top-level message, and the parent from which the six directly nested
   * descriptors are fetched by index.
   */
  static final Descriptors.Descriptor
    internal_static_qiuyou_QyArticleDetail_descriptor;
  /**
   * Reflection table whose 17 accessor names pair by position with the outer message's fields.
   */
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuyou_QyArticleDetail_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_qiuyou_QyArticleDetail_BasicInfo_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuyou_QyArticleDetail_BasicInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_qiuyou_QyArticleDetail_Spread_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuyou_QyArticleDetail_Spread_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_qiuyou_QyArticleDetail_Topping_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuyou_QyArticleDetail_Topping_fieldAccessorTable;
  /**
   * Nested two levels down, under Topping rather than directly under QyArticleDetail.
   */
  static final Descriptors.Descriptor
    internal_static_qiuyou_QyArticleDetail_Topping_Config_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuyou_QyArticleDetail_Topping_Config_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_qiuyou_QyArticleDetail_RewardInfo_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuyou_QyArticleDetail_RewardInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_qiuyou_QyArticleDetail_MoreNewsInfo_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuyou_QyArticleDetail_MoreNewsInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_fieldAccessorTable;
  /**
   * Like Topping's Config, these two are children of RewardNewsConfig, at its nested indexes 0 and
   * 1.
   */
  static final Descriptors.Descriptor
    internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_PayConfig_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_PayConfig_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_BriefConfig_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_BriefConfig_fieldAccessorTable;

  /**
   * Returns the descriptor stored by the assigner; it is set once class initialization finishes.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written from inside the assigner callback, so it cannot be final; it stays null until that
   * callback runs.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema split across string literals; the library joins the pieces before parsing,
    // so where a literal breaks has no meaning.
    String[] descriptorData = {
      "\n\034qiuyou/QyArticleDetail.proto\022\006qiuyou\032\036g" +
      "oogle/protobuf/wrappers.proto\032\037google/pr" +
      "otobuf/timestamp.proto\032\025qiuyou/QyAuthor" +
      ".proto\032\030qiuyou/QyMatchInfo.proto\032\036qiuyou" +
      "/QyArticleLiveInfo.proto\032\020base/Group.pr" +
      "oto\"\354\r\n\017QyArticleDetail\022\n\n\002id\030\001 \001(\005\022*\n\005c" +
      "oins\030\002 \001(\0132\033.google.protobuf.Int32Value\022" +
      "\022\n\nviewed_num\030\003 \001(\005\022\017\n\007hit_num\030\004 \001(\005\022\036\n\026" +
      "is_top_group_news_list\030\005 \001(\010\022\021\n\tis_agree" +
      "d\030\006 \001(\010\022\037\n\027remain_publish_live_num\030\007 \001(\005\022" +
      "3\n\017is_reward_check\030\010 \001(\0132\032.google.protob" +
      "uf.BoolValue\022%\n\013author_info\030\t \001(\0132\020.qiuy" +
      "ou.QyAuthor\022\037\n\ngroup_info\030\n \001(\0132\013.base.G" +
      "roup\0223\n\013spread_info\030\013 \001(\0132\036.qiuyou.QyArt" +
      "icleDetail.Spread\0225\n\014topping_info\030\014 \001(\0132" +
      "\037.qiuyou.QyArticleDetail.Topping\0220\n\005basi" +
      "c\030\r \001(\0132!.qiuyou.QyArticleDetail.BasicIn" +
      "fo\0221\n\016live_info_list\030\016 \003(\0132\031.qiuyou.QyAr" +
      "ticleLiveInfo\022:\n\016reward_summary\030\017 \001(\0132\"." +
      "qiuyou.QyArticleDetail.RewardInfo\022<\n\016mor" +
      "e_news_list\030\020 \003(\0132$.qiuyou.QyArticleDetai" +
      "l.MoreNewsInfo\022?\n\rreward_config\030\021 \001(\0132(." +
      "qiuyou.QyArticleDetail.RewardNewsConfig\032" +
      "\346\001\n\tBasicInfo\022\r\n\005title\030\001 \001(\t\0222\n\014free_cont" +
      "ent\030\002 \001(\0132\034.google.protobuf.StringValue\022" +
      "1\n\013pay_content\030\003 \001(\0132\034.google.protobuf.S" +
      "tringValue\022\016\n\006images\030\004 \003(\t\022/\n\013create_time" +
      "\030\005 \001(\0132\032.google.protobuf.Timestamp\022\"\n\005mat" +
      "ch\030\006 \001(\0132\023.qiuyou.QyMatchInfo\032E\n\006Spread\022\016" +
      "\n\006status\030\001 \001(\005\022+\n\007endTime\030\002 \001(\0132\032.google" +
      ".protobuf.Timestamp\032\323\001\n\007Topping\022\016\n\006status" +
      "\030\001 \001(\005\022,\n\010end_time\030\002 \001(\0132\032.google.protob" +
      "uf.Timestamp\022\023\n\013waitingTime\030\003 \001(\005\0226\n\006con" +
      "fig\030\004 \001(\0132&.qiuyou.QyArticleDetail.Toppi" +
      "ng.Config\032=\n\006Config\022\021\n\tmin_hours\030\001 \001(\005\022\021" +
      "\n\tmax_hours\030\002 \001(\005\022\r\n\005price\030\003 \001(\005\032>\n\nRewa" +
      "rdInfo\022\013\n\003num\030\001 \001(\005\022#\n\tuser_list\030\002 \003(\0132\020" +
      ".qiuyou.QyAuthor\032\341\001\n\014MoreNewsInfo\022\n\n\002id\030" +
      "\001 \001(\005\022\r\n\005title\030\002 \001(\t\022 \n\006author\030\003 \001(\0132\020.q" +
      "iuyou.QyAuthor\022\037\n\ngroup_info\030\004 \001(\0132\013.bas" +
      "e.Group\022\022\n\nupdate_num\030\005 \001(\005\0223\n\017is_reward" +
      "_check\030\006 \001(\0132\032.google.protobuf.BoolValue" +
      "\022*\n\005coins\030\007 \001(\0132\033.google.protobuf.Int32V" +
      "alue\032\364\001\n\020RewardNewsConfig\022D\n\010pay_list\030\001 \003" +
      "(\01322.qiuyou.QyArticleDetail.RewardNewsCo" +
      "nfig.PayConfig\022H\n\nbrief_list\030\002 \003(\01324.qiu" +
      "you.QyArticleDetail.RewardNewsConfig.Bri" +
      "efConfig\032&\n\tPayConfig\022\n\n\002id\030\001 \001(\005\022\r\n\005coi" +
      "ns\030\002 \001(\005\032(\n\013BriefConfig\022\n\n\002id\030\001 \001(\005\022\r\n\005b" +
      "rief\030\002 \001(\tB,\n(com.braviro.mobile.score.p" +
      "rotobuf.qiuyouP\001b\006proto3"
    };
    // Captures the built descriptor into the static field; returning null tells the library that
    // no extension registry is needed to finish building.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency descriptors let type references in the data resolve to the wrapper, timestamp
    // and project types; calling each getDescriptor also makes that class initialize first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          WrappersProto.getDescriptor(),
          TimestampProto.getDescriptor(),
          QyAuthorOuterClass.getDescriptor(),
          QyMatchInfoOuterClass.getDescriptor(),
          QyArticleLiveInfoOuterClass.getDescriptor(),
          GroupOuterClass.getDescriptor(),
        }, assigner);
    // Index 0 is the file's first top-level message; every other descriptor in this class is
    // reached from it.
    internal_static_qiuyou_QyArticleDetail_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow field declaration order; for example, "Coins" is the second entry because
    // it pairs with the second field.
    internal_static_qiuyou_QyArticleDetail_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuyou_QyArticleDetail_descriptor,
        new String[] { "Id", "Coins", "ViewedNum", "HitNum", "IsTopGroupNewsList", "IsAgreed", "RemainPublishLiveNum", "IsRewardCheck", "AuthorInfo", "GroupInfo", "SpreadInfo", "ToppingInfo", "Basic", "LiveInfoList", "RewardSummary", "MoreNewsList", "RewardConfig", });
    // Nested-type indexes follow the order in which nested messages are declared, so BasicInfo is
    // 0; reordering them in the schema changes every index used below.
    internal_static_qiuyou_QyArticleDetail_BasicInfo_descriptor =
      internal_static_qiuyou_QyArticleDetail_descriptor.getNestedTypes().get(0);
    internal_static_qiuyou_QyArticleDetail_BasicInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuyou_QyArticleDetail_BasicInfo_descriptor,
        new String[] { "Title", "FreeContent", "PayContent", "Images", "CreateTime", "Match", });
    // Spread is index 1, with the two accessors Status and EndTime.
    internal_static_qiuyou_QyArticleDetail_Spread_descriptor =
      internal_static_qiuyou_QyArticleDetail_descriptor.getNestedTypes().get(1);
    internal_static_qiuyou_QyArticleDetail_Spread_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuyou_QyArticleDetail_Spread_descriptor,
        new String[] { "Status", "EndTime", });
    // Topping is index 2; it must be resolved before its Config child, which is read from this
    // descriptor.
    internal_static_qiuyou_QyArticleDetail_Topping_descriptor =
      internal_static_qiuyou_QyArticleDetail_descriptor.getNestedTypes().get(2);
    internal_static_qiuyou_QyArticleDetail_Topping_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuyou_QyArticleDetail_Topping_descriptor,
        new String[] { "Status", "EndTime", "WaitingTime", "Config", });
    // This index 0 counts within Topping, so the full path is nested type 2 of QyArticleDetail,
    // then nested type 0.
    internal_static_qiuyou_QyArticleDetail_Topping_Config_descriptor =
      internal_static_qiuyou_QyArticleDetail_Topping_descriptor.getNestedTypes().get(0);
    internal_static_qiuyou_QyArticleDetail_Topping_Config_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuyou_QyArticleDetail_Topping_Config_descriptor,
        new String[] { "MinHours", "MaxHours", "Price", });
    // RewardInfo is index 3, with a count and a user list.
    internal_static_qiuyou_QyArticleDetail_RewardInfo_descriptor =
      internal_static_qiuyou_QyArticleDetail_descriptor.getNestedTypes().get(3);
    internal_static_qiuyou_QyArticleDetail_RewardInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuyou_QyArticleDetail_RewardInfo_descriptor,
        new String[] { "Num", "UserList", });
    // MoreNewsInfo is index 4; names such as Id, Coins, GroupInfo and IsRewardCheck also appear on
    // the outer message, but here they map to this type's own fields.
    internal_static_qiuyou_QyArticleDetail_MoreNewsInfo_descriptor =
      internal_static_qiuyou_QyArticleDetail_descriptor.getNestedTypes().get(4);
    internal_static_qiuyou_QyArticleDetail_MoreNewsInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuyou_QyArticleDetail_MoreNewsInfo_descriptor,
        new String[] { "Id", "Title", "Author", "GroupInfo", "UpdateNum", "IsRewardCheck", "Coins", });
    // RewardNewsConfig is index 5, the last of the six direct nested types; its two children are
    // resolved from it next.
    internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_descriptor =
      internal_static_qiuyou_QyArticleDetail_descriptor.getNestedTypes().get(5);
    internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_descriptor,
        new String[] { "PayList", "BriefList", });
    // PayConfig path: nested type 5 of QyArticleDetail, then nested type 0.
    internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_PayConfig_descriptor =
      internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_descriptor.getNestedTypes().get(0);
    internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_PayConfig_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_PayConfig_descriptor,
        new String[] { "Id", "Coins", });
    // BriefConfig path: nested type 5, then nested type 1, with accessors Id and Brief.
    internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_BriefConfig_descriptor =
      internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_descriptor.getNestedTypes().get(1);
    internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_BriefConfig_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuyou_QyArticleDetail_RewardNewsConfig_BriefConfig_descriptor,
        new String[] { "Id", "Brief", });
    // These six calls repeat the dependency lookups and discard the results; they only make sure
    // each dependency class has finished its own static setup.
    WrappersProto.getDescriptor();
    TimestampProto.getDescriptor();
    QyAuthorOuterClass.getDescriptor();
    QyMatchInfoOuterClass.getDescriptor();
    QyArticleLiveInfoOuterClass.getDescriptor();
    GroupOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
