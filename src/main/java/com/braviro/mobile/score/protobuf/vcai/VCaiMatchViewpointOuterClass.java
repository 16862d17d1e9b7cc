package com.braviro.mobile.score.protobuf.vcai;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class VCaiMatchViewpointOuterClass
{
	static com.google.protobuf.Descriptors.Descriptor internal_static_vcai_VCaiMatchViewpoint_descriptor;
	static GeneratedMessageV3.FieldAccessorTable internal_static_vcai_VCaiMatchViewpoint_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;
	static com.google.protobuf.Descriptors.Descriptor internal_static_vcai_VCaiMatchViewpoint_Viewpoint_descriptor;
	static GeneratedMessageV3.FieldAccessorTable internal_static_vcai_VCaiMatchViewpoint_Viewpoint_fieldAccessorTable;

	static
	{
		String[] descriptorData = new String[] { "\n\u001dvcai/VCaiMatchViewpoint.proto\u0012\u0004vcai\"\u008f\u0006\n\u0012VCaiMatchViewpoint\u00126\n\nviewpoints\u0018\u0001 \u0003(\u000b2\".vcai.VCaiMatchViewpoint.Viewpoint\u0012\u0011\n\ttotalPage\u0018\u0002 \u0001(\u0005\u0012\u0013\n\u000bcurrentPage\u0018\u0003 \u0001(\u0005\u001a\u0098\u0005\n\tViewpoint\u0012\f\n\u0004wqId\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006userId\u0018\u0002 \u0001(\u0005\u0012\u0010\n\buserName\u0018\u0003 \u0001(\t\u0012\u0011\n\theaderPic\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006wqKind\u0018\u0005 \u0001(\u0005\u0012\u0012\n\nallHitRate\u0018\u0006 \u0001(\u0001\u0012\u0011\n\tallHitNum\u0018\u0007 \u0001(\u0005\u0012\r\n\u0005title\u0018\b \u0001(\t\u0012\u000f\n\u0007content\u0018\t \u0001(\t\u0012\u0012\n\nscheduleId\u0018\n \u0001(\u0005\u0012\u0011\n\tmatchKind\u0018\u000b \u0001(\u0005\u0012\u0012\n\nmatchTitle\u0018\f \u0001(\t\u0012\u0011\n\tmatchTime\u0018\r \u0001(\u0005\u0012\u0010\n\btopState\u0018\u000e \u0001(\b\u0012\u000e\n\u0006isFree\u0018\u000f \u0001(\b\u0012\f\n\u0004coin\u0018\u0010 \u0001(\u0005\u0012\u0012\n\nqueryCount\u0018\u0011 \u0001(\u0005\u0012\r\n\u0005isSee\u0018\u0012 \u0001(\u0005\u0012\u000e\n\u0006isOpen\u0018\u0013 \u0001(\b\u0012\u000e\n\u0006hitNum\u0018\u0014 \u0001(\u0005\u0012\u000f\n\u0007hitRate\u0018\u0015 \u0001(\u0001\u0012\r\n\u0005state\u0018\u0016 \u0001(\u0005\u0012\u000f\n\u0007addTime\u0018\u0017 \u0001(\t\u0012\u000f\n\u0007strFile\u0018\u0018 \u0001(\t\u0012\u000e\n\u0006topEnd\u0018\u0019 \u0001(\u0005\u0012\u000f\n\u0007isOpen2\u0018\u001a \u0001(\b\u0012\u000e\n\u0006reTime\u0018\u001b \u0001(\u0005\u0012\u0015\n\rshowCheckRank\u0018\u001c \u0001(\b\u0012\u0016\n\u000eshowCombatRank\u0018\u001d \u0001(\b\u0012\u0016\n\u000eshowExpertRank\u0018\u001e \u0001(\b\u0012\u0012\n\nbestWinLog\u0018\u001f \u0001(\t\u0012\u0012\n\nisMatchEnd\u0018  \u0001(\b\u0012\u0015\n\rfansNumNear10\u0018! \u0001(\u0005\u0012\u0012\n\nqueryCoins\u0018\" \u0001(\u0005\u0012\u0011\n\tguessKind\u0018# \u0001(\t\u0012\u0010\n\bisFollow\u0018$ \u0001(\bB*\n&com.huaying.mobile.score.protobuf.vcaiP\u0001b\u0006proto3" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				descriptor = root;
				return null;
			}
		};
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
		internal_static_vcai_VCaiMatchViewpoint_descriptor = (com.google.protobuf.Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
		String[] fieldNames = new String[] { "Viewpoints", "TotalPage", "CurrentPage" };
		internal_static_vcai_VCaiMatchViewpoint_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vcai_VCaiMatchViewpoint_descriptor, fieldNames);
		internal_static_vcai_VCaiMatchViewpoint_Viewpoint_descriptor = (com.google.protobuf.Descriptors.Descriptor)internal_static_vcai_VCaiMatchViewpoint_descriptor.getNestedTypes().get(0);
		fieldNames = new String[] { 
				"WqId", "UserId", "UserName", "HeaderPic", "WqKind", "AllHitRate", "AllHitNum", "Title", "Content", "ScheduleId", 
				"MatchKind", "MatchTitle", "MatchTime", "TopState", "IsFree", "Coin", "QueryCount", "IsSee", "IsOpen", "HitNum", 
				"HitRate", "State", "AddTime", "StrFile", "TopEnd", "IsOpen2", "ReTime", "ShowCheckRank", "ShowCombatRank", "ShowExpertRank", 
				"BestWinLog", "IsMatchEnd", "FansNumNear10", "QueryCoins", "GuessKind", "IsFollow"
				};
		internal_static_vcai_VCaiMatchViewpoint_Viewpoint_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vcai_VCaiMatchViewpoint_Viewpoint_descriptor, fieldNames);
	}

	private VCaiMatchViewpointOuterClass()
	{
	}

	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}

	public static void registerAllExtensions(ExtensionRegistry registry)
	{
		registerAllExtensions((ExtensionRegistryLite)registry);
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry)
	{
	}
}
