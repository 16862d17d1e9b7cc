/*
 * Upgrades the on-disk Realm schema of the chat store step by step: each enum constant carries one
 * schema version number and a migrate body that edits classes through the untyped DynamicRealm
 * API, creating classes, adding, removing or linking fields, and sometimes rewriting every row
 * with transform. Later steps assume earlier ones already ran, for example V7 reshapes the
 * RSetting class that V5 creates and V11 reads the data column that V2 adds, so the steps are
 * meant to be applied in ascending version order. The companion object finds a step by its version
 * number and gives the newest step.
 */
package android.win007.com.webchat

import android.text.TextUtils
import com.google.protobuf.InvalidProtocolBufferException
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.Sort
import quavivan.PostProto.Post
import java.util.Date

// Realm 历史版本迁移
enum class MigrationVersion(val version: Long) {

    // 添加配置表
    V1(1) {
        // Creates a key/value class; the key is the primary key and REQUIRED, so each key string
        // can occur once and never be null, while value is a plain String field that Realm allows
        // to be null.
        override fun migrate(realm: DynamicRealm) {
            realm.schema.create("RConfigs")
                    .addField("key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("value", String::class.java)
        }
    },

    // 删除 bodyKind 为 4 的消息
    V2(2) {
        // Adds a nullable byte array column to messages; V4, V9, V14 and V23 later read this
        // column as a protobuf payload and clear it once its contents are copied into real
        // columns.
        override fun migrate(realm: DynamicRealm) {
            // The safe call means the whole step is a no-op for the column if RChatMessage does
            // not exist in the old schema.
            val table = realm.schema.get("RChatMessage")
            table?.addField("data", ByteArray::class.java)
            val type = 4
            val result = realm.where("RChatMessage")
                    .equalTo("bodyKind", type)
                    .findAll()
            // Deletion runs only for a valid, non-empty result; when no message has bodyKind 4
            // nothing is touched.
            if (result != null && result.isValid && result.size > 0) {
                result.deleteAllFromRealm()
            }
        }
    },

    // 群组锁定
    V3(3) {
        override fun migrate(realm: DynamicRealm) {
            // A REQUIRED Boolean cannot hold null, so every existing group row receives the Realm
            // default of false when the field is added.
            realm.schema.get("RGroup")?.addField("is_locked", Boolean::class.java, FieldAttribute.REQUIRED)
        }
    },

    // 分享消息
    V4(4) {
        // Each string column is added as REQUIRED and then made nullable in the same chain,
        // leaving title and url nullable while share_msg_kind stays a required Int; transform then
        // visits every RChatMessage row.
        override fun migrate(realm: DynamicRealm) {
            //ChatMessage
            realm.schema.get("RChatMessage")?.addField("title", String::class.java, FieldAttribute.REQUIRED)?.setNullable("title", true)
                    ?.addField("url", String::class.java, FieldAttribute.REQUIRED)?.setNullable("url", true)
                    ?.addField("share_msg_kind", Int::class.java, FieldAttribute.REQUIRED)
                    ?.transform()
            { obj ->
                val bodyKind = obj.getInt("bodyKind")
                val data = obj.getByteArray("data")
                // Only rows that still hold a payload and have bodyKind 5 are rewritten; every
                // other row keeps its values and its data bytes.
                if (data != null && bodyKind == 5) {
                    try {
                        // The Link fields are spread over existing message columns: description
                        // goes to image_url, content goes to text, kind goes to share_msg_kind.
                        val link = Post.Link.parseFrom(data)
                        obj.set("image_url", link.description)
                        obj.set("title", link.title)
                        obj.set("text", link.content)
                        obj.set("url", link.url)
                        obj.set("share_msg_kind", link.kind)
                        // Clearing data after copying means later transforms that skip rows with
                        // null data leave this row alone.
                        obj.set("data", null)
                    } catch (e: InvalidProtocolBufferException) {
                        // A payload that fails to parse is only logged; the row keeps its bytes,
                        // the new columns keep their defaults, and the migration carries on with
                        // the next row.
                        e.printStackTrace()
                    }
                }
            }
        }
    },

    // 红包设置
    V5(5) {
        // RRange is created first because the RSetting class built below links to it twice.
        override fun migrate(realm: DynamicRealm) {
            // range
            realm.schema.create("RRange")
                    .addField("key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("lower_bound", Int::class.java)
                    .addField("upper_bound", Int::class.java)
                    .addField("kind", Int::class.java)

            val range = realm.schema.get("RRange")
            // If the lookup returns null, RSetting is not created at all, and V7, V8, V11, V12 and
            // V17 then find no RSetting and skip their changes to it.
            if (range != null) {
                // setting
                realm.schema.create("RSetting")
                        .addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                        .addRealmObjectField("amount_range", range)
                        .addRealmObjectField("number_range", range)
                        .addField("greeting", String::class.java)
                        .addField("is_red_packet_disabled", Boolean::class.java, FieldAttribute.REQUIRED)
            }

            // config
            realm.schema.get("RChatConfig")?.addField("setting_checksum", String::class.java, FieldAttribute.REQUIRED)?.setNullable("setting_checksum", true)
        }
    },

    // 撤销消息
    V6(6) {
        // Existing messages get 0 in the new REQUIRED Long column, since a required primitive
        // field cannot be null.
        override fun migrate(realm: DynamicRealm) {
            realm.schema.get("RChatMessage")?.addField("del_message_id", Long::class.java, FieldAttribute.REQUIRED)
        }
    },

    // 红包设置
    V7(7) {
        // Replaces the four flat red-packet fields that V5 put on RSetting with a single link to
        // the new RRedPacketSetting class.
        override fun migrate(realm: DynamicRealm) {
            realm.schema.get("RChatConfig")?.addField("id", Long::class.java, FieldAttribute.REQUIRED)

            realm.schema.create("RRedPacketSetting")
                    .addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("amount_placeholder", String::class.java)
                    .addField("number_placeholder", String::class.java)
                    .addField("default_greeting", String::class.java)
                    .addField("is_disabled", Boolean::class.java, FieldAttribute.REQUIRED)

            val setting = realm.schema.get("RSetting")
            // Despite its name, this variable holds the RRedPacketSetting class, not RRange.
            val range = realm.schema.get("RRedPacketSetting")
            if (setting != null && range != null) {
                // Removing the fields drops their stored values; nothing is copied into
                // RRedPacketSetting, so existing settings lose amount_range, number_range,
                // greeting and is_red_packet_disabled.
                setting.removeField("amount_range")
                       .removeField("number_range")
                       .removeField("greeting")
                       .removeField("is_red_packet_disabled")
                        .addRealmObjectField("red_packet_setting", range)
            }

            // Runs after the removals above, so when RSetting exists none of its fields still link
            // to RRange at the moment the class is dropped.
            realm.schema.remove("RRange")
        }
    },

    // 敏感词设置
    V8(8) {
        // Creates a class holding a regex and its replacement, then links one instance of it from
        // RSetting as illegal_word_restriction.
        override fun migrate(realm: DynamicRealm) {
            realm.schema.create("RIllegalWordRestriction")
                    .addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("regex", String::class.java)
                    .addField("replacement", String::class.java)


            val setting = realm.schema.get("RSetting")
            // As in V7, the variable named range holds the newly created class, here
            // RIllegalWordRestriction.
            val range = realm.schema.get("RIllegalWordRestriction")
            if (setting != null && range != null) {
                setting.addRealmObjectField("illegal_word_restriction", range)
            }
        }
    },

    // 文章、系统红包消息
    V9(9) {
        override fun migrate(realm: DynamicRealm) {
            val table = realm.schema.get("RChatMessage")
            // The transform below fills this new column for bodyKind 8 rows; other rows keep the
            // required default of 0.
            table?.addField("extendTime", Long::class.java, FieldAttribute.REQUIRED)
            table?.transform() { obj ->
                        val bodyKind = obj.getInt("bodyKind")
                        val data = obj.getByteArray("data")
                        if (data == null) {
                            // return@transform ends the lambda for this row only; the transform
                            // still continues with the next row.
                            return@transform
                        }
                        try {
                            // Two payload kinds are unpacked here; any other bodyKind with a
                            // payload passes through untouched and keeps its bytes.
                            if (bodyKind == 8) {
                                // 文章消息
                                val value = Post.Item.parseFrom(data)
                                obj.set("user_id",value.id)
                                obj.set("title",value.title)
                                // The stored value is createTime multiplied by 1000, for example
                                // 1500000000 becomes 1500000000000.
                                obj.set("extendTime",value.createTime * 1000)
                                obj.set("image_url",value.content)
                                obj.set("data", null)
                            }else if (bodyKind == 9) {
                                // 系统红包消息
                                val value = Post.Note.parseFrom(data)
                                obj.set("user_id",value.id)
                                // Note fields map onto message columns as category to text, name
                                // to title and price to image_url.
                                obj.set("text",value.category)
                                obj.set("title",value.name)
                                obj.set("image_url",value.price)
                                obj.set("data", null)
                            }
                        } catch (e: InvalidProtocolBufferException) {
                            e.printStackTrace()
                        }
            }

            // Adds a required Long to members, so existing members start with 0.
            realm.schema.get("RMember")?.addField("latest_chat_time",Long::class.java,FieldAttribute.REQUIRED)
        }
    },

    // 推送 token
    V10(10) {
        override fun migrate(realm: DynamicRealm) {
            // platform is the primary key, so the class holds at most one token row per platform
            // string.
            realm.schema.create("RPushToken")
                    .addField("platform", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("token", String::class.java)
                    .addField("type", Int::class.java)
        }
    },

    /**
     * Reworks the per-chat read tracking: the old single message_id column of RPrivateLastRead and
     * RGroupLastRead becomes last_read_message_id, and last_message_id, last_message and
     * unread_count are computed from the messages already stored; it also fills RUser.alias from
     * members and adds the article promotion setting classes.
     */
    V11(11) {
        override fun migrate(realm: DynamicRealm) {
            // 对未读表进行改造
            val private = realm.schema.get("RPrivateLastRead")
            val chat = realm.schema.get("RChatMessage")
            // Both classes must exist, since RChatMessage is the target of the new last_message
            // link.
            if (private != null && chat != null){
                // message_id is removed only after the transform in this chain, because the
                // transform reads it first; removing it earlier would make getLong("message_id")
                // fail on each row.
                private.addRealmObjectField("last_message",chat)
                        .addField("last_message_id",Long::class.java,FieldAttribute.REQUIRED)
                        .addField("last_read_message_id",Long::class.java,FieldAttribute.REQUIRED)
                        .addField("unread_count",Int::class.java,FieldAttribute.REQUIRED)
                        .addField("is_show",Boolean::class.java,FieldAttribute.REQUIRED)
                        .transform() {obj ->
                            // private_user_id私聊userId
                            val privateUserId = obj.getInt("user_id")
                            // messageId旧的最后已读信息
                            val messageId = obj.getLong("message_id")
                            // last_read_message_id指向旧的最后一条已读消息
                            obj.set("last_read_message_id",messageId)
                            // Every existing private conversation is marked as shown.
                            obj.set("is_show",true)

                            // last_message_id指向最新消息
                            val lastMessageResult = realm.where("RChatMessage")
                                    .isNull("group")
                                    .beginGroup()
                                    .equalTo("sender.user_id",privateUserId)
                                    .or()
                                    .equalTo("receiver.user_id",privateUserId)
                                    .endGroup()
                                    .findAllSorted("message_id", Sort.DESCENDING)
                            // The query matches non-group messages sent to or from this user, and
                            // beginGroup/endGroup keeps the or inside so isNull("group") applies
                            // to both sides; with message_id values 10, 42 and 37 the newest is
                            // 42.
                            if (lastMessageResult.size > 0){
                                val lastMessage = lastMessageResult[0] // 取出最新消息
                                obj.set("last_message_id",lastMessage!!.get<Any>("message_id"))
                            }else{
                                // A conversation with no stored messages gets 0 as its latest
                                // message id.
                                obj.set("last_message_id",0)
                            }

                            // last_message 指向chatMessage
                            val chatRawResultSort = realm.where("RChatMessage")
                                    .isNull("group")
                                    .beginGroup()
                                    .equalTo("sender.user_id",privateUserId)
                                    .or()
                                    .equalTo("receiver.user_id",privateUserId)
                                    .endGroup()
                                    .notEqualTo("bodyKind",7)
                                    .notEqualTo("bodyKind",9)
                                    .findAllSorted("id",Sort.DESCENDING) // 按ID排序
                            // This query drops bodyKind 7 and 9 and sorts by id instead of
                            // message_id, so last_message can be a different row from the one
                            // last_message_id names; with no match the link stays null.
                            if (chatRawResultSort.size > 0){
                                val chatRawMessage = chatRawResultSort[0] as DynamicRealmObject
                                obj.set("last_message",chatRawMessage)
                            }

                            // 未读条数
                            val unreadCountResult = realm.where("RChatMessage")
                                    .isNull("group")
                                    .beginGroup()
                                    .equalTo("sender.user_id",privateUserId)
                                    .or()
                                    .equalTo("receiver.user_id",privateUserId)
                                    .endGroup()
                                    .notEqualTo("bodyKind",7)
                                    .notEqualTo("bodyKind",9)
                                    .greaterThan("message_id",messageId)
                                    .findAllSorted("id",Sort.DESCENDING)
                            // Counts matching messages newer than the old read pointer; with
                            // pointer 40 and messages 41 and 42 of bodyKind 1 plus 43 of bodyKind
                            // 9, the count is 2; the sort order has no effect on the count.
                            obj.set("unread_count",unreadCountResult.size)
                        }.removeField("message_id")
            }

            val group = realm.schema.get("RGroupLastRead")
            // Reuses the chat class fetched for the private branch; last_at_me_message and
            // last_article_message are added here, but the transform never sets them, so they stay
            // null.
            if (group != null && chat != null){
                group.addRealmObjectField("last_message",chat)
                        .addField("last_message_id",Long::class.java,FieldAttribute.REQUIRED)
                        .addField("last_read_message_id",Long::class.java,FieldAttribute.REQUIRED)
                        .addField("unread_count",Int::class.java,FieldAttribute.REQUIRED)
                        .addRealmObjectField("last_at_me_message",chat)
                        .addRealmObjectField("last_article_message",chat)
                        .transform() {obj ->
                            // 群聊ID
                            val groupId = obj.getInt("group_id")
                            // 旧的最后已读消息ID
                            val messageId = obj.getLong("message_id")
                            // 使最后已读消息ID指向旧值
                            obj.set("last_read_message_id",messageId)

                            // 最后一条消息ID
                            val chatRawResult = realm.where("RChatMessage")
                                    .isNotNull("group")
                                    .equalTo("group.group_id",groupId) // 群组ID
                                    .findAllSorted("message_id",Sort.DESCENDING) // 按消息ID排序
                            // Group messages are matched through the linked group's group_id; with
                            // none found the latest id falls back to 0.
                            if (chatRawResult.size > 0){
                                val chatRawMessage = chatRawResult[0] // 取出最新消息
                                obj.set("last_message_id",chatRawMessage!!.get<Any>("message_id"))
                            }else{
                                obj.set("last_message_id",0)
                            }

                            // 最后一条 bodyKind 非7、非9 的消息
                            val chatRawResultSort = realm.where("RChatMessage")
                                    .isNotNull("group")
                                    .equalTo("group.group_id",groupId)
                                    .notEqualTo("bodyKind",7)
                                    .notEqualTo("bodyKind",9)
                                    .findAllSorted("id",Sort.DESCENDING) // 按ID排序
                            // Same exclusion of bodyKind 7 and 9 and id ordering as the private
                            // branch, so the link and last_message_id can point to different rows.
                            if (chatRawResultSort.size > 0){
                                val chatRawMessage = chatRawResultSort[0] as DynamicRealmObject
                                obj.set("last_message",chatRawMessage)
                            }

                            // 未读条数
                            val unreadCountResult = realm.where("RChatMessage")
                                    .isNotNull("group")
                                    .equalTo("group.group_id",groupId)
                                    .notEqualTo("bodyKind",7)
                                    .notEqualTo("bodyKind",9)
                                    .greaterThan("message_id",messageId)
                                    .findAllSorted("id",Sort.DESCENDING) // 按ID排序
                            // Unread count for a group uses the same rule as for private chats:
                            // non-7, non-9 messages whose message_id exceeds the old read pointer.
                            obj.set("unread_count",unreadCountResult.size)
                        }.removeField("message_id")
            }

            // 用户别名取自成员表
            realm.schema.get("RUser")?.
                addField("alias",String::class.java,FieldAttribute.REQUIRED)?.
                setNullable("alias",true)?.
                transform() { obj ->
                    val userId = obj.getInt("user_id")
                    // findFirst takes whichever RMember row links to this user first, so a user
                    // who appears as a member in several groups gets the alias of only one of
                    // them.
                    val member = realm.where("RMember").equalTo("user.user_id",userId).findFirst()
                    if (member != null){
                        val alias = member.getString("alias")
                        // A null or empty alias leaves the user's alias column as it was after
                        // addField.
                        if (!TextUtils.isEmpty(alias)){
                            obj.set("alias",alias)
                        }
                    }
                }

            // 聊天设置
            realm.schema.create("RNonOperatingTimes") // 非运营时间段
                    .addField("id",Long::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                    .addField("start_time",Int::class.java)
                    .addField("end_time",Int::class.java)
                    .addField("message",String::class.java)
            val nonoperatingTimes = realm.schema.get("RNonOperatingTimes")
            // RArticlePromotionSetting links to RNonOperatingTimes, so it is created only when
            // that class is present.
            if (nonoperatingTimes != null){
                realm.schema.create("RArticlePromotionSetting") // 文章推广设置
                        .addField("id",Long::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                        .addField("message",String::class.java)
                        .addField("price",Int::class.java)
                        .addField("rule_url",String::class.java)
                        .addRealmObjectField("non_operating_times",nonoperatingTimes)
            }

            val setting = realm.schema.get("RSetting")
            val articlePromotionSetting = realm.schema.get("RArticlePromotionSetting")
            // The link is added to RSetting only when both classes exist.
            if (setting != null && articlePromotionSetting != null){
                setting.addRealmObjectField("article_promotion_setting",articlePromotionSetting) // 加入文章推广设置
            }
        }
    },

    // article_setting
    V12(12) {
        // The variable chatConfig below actually holds RSetting, which receives the
        // article_setting link to the new RArticleSetting class.
        override fun migrate(realm: DynamicRealm) {
            realm.schema.create("RArticleSetting")
                    .addField("id",Long::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                    .addField("min_charge",Int::class.java)
                    .addField("max_charge",Int::class.java)
                    .addField("message",String::class.java)
            val chatConfig = realm.schema.get("RSetting")
            val setting = realm.schema.get("RArticleSetting")
            if (chatConfig != null && setting != null){
                chatConfig.addRealmObjectField("article_setting",setting)
            }

            val chat = realm.schema.get("RChatMessage") // 消息更新时间
            chat?.addField("updateTime",Long::class.java,FieldAttribute.REQUIRED)
        }
    },

    // top_group置顶功能
    V13(13) {
        // The class has only a primary-key group_id, so the sole thing a row records is that its
        // group id is present in the table.
        override fun migrate(realm: DynamicRealm) {
            realm.schema.create("RIsTopGroup")
                    .addField("group_id",Int::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
        }
    },

    //禁言功能
    V14(14) {
        // Shut-up times are keyed by group_id, so each group has at most one row, and RGroup links
        // to it through shut_up_time.
        override fun migrate(realm: DynamicRealm) {
            realm.schema.create("RShutUpTime")
                    .addField("group_id",Int::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                    .addField("begin_time",Int::class.java)
                    .addField("time_length",Int::class.java)

            val group = realm.schema.get("RGroup")
            val shutUpTime = realm.schema.get("RShutUpTime")
            if (group != null && shutUpTime != null){
                group.addRealmObjectField("shut_up_time",shutUpTime)
            }

            val member = realm.schema.get("RMember") // 用户在群中的设置
            // Existing members get 0 for the new REQUIRED status column.
            member?.addField("status",Int::class.java,FieldAttribute.REQUIRED)

            realm.schema.get("RChatMessage")?.transform()
            { obj ->
                val bodyKind = obj.getInt("bodyKind")
                val data = obj.getByteArray("data")
                // Unpacks bodyKind 10 payloads into user_id and clears the bytes; parse failures
                // leave the row unchanged apart from the log output.
                if (data != null && bodyKind == 10) {
                    try {
                        val extras = Post.Extras.parseFrom(data)
                        obj.set("user_id", extras.userId)
                        obj.set("data", null)
                    } catch (e: InvalidProtocolBufferException) {
                        e.printStackTrace()
                    }
                }
            }

            // Every RGroupChecksum row has both checksum columns overwritten with an empty string.
            realm.schema.get("RGroupChecksum")?.transform(){obj ->
                obj.set("member_checksum","")
                obj.set("group_checksum","")
            }
        }
    },

    // version 15
    V15(15) {
        override fun migrate(realm: DynamicRealm) {
            // Adds sub_message as REQUIRED and then makes it nullable, the same pattern used in V4
            // and V5.
            realm.schema.get("RArticleSetting")?.addField("sub_message",String::class.java,FieldAttribute.REQUIRED)?.setNullable("sub_message",true)
        }
    },

    // version 16
    V16(16) {
        override fun migrate(realm: DynamicRealm) {
            // Station messages are keyed by message_id; create_time and latest_time are stored as
            // Date values, and fetch_msg is a required Boolean.
            realm.schema.create("RStationMessage")
                    .addField("message_id",Long::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                    .addField("content",String::class.java)
                    .addField("unread_count",Int::class.java)
                    .addField("create_time",Date::class.java)
                    .addField("latest_time",Date::class.java)
                    .addField("fetch_msg",Boolean::class.java, FieldAttribute.REQUIRED)
        }
    },

    V17(17) {
        override fun migrate(realm: DynamicRealm) {
            // amount is the primary key, so two charges with the same amount cannot both be
            // stored.
            realm.schema.create("RVIPCharge")
                    .addField("amount",Int::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                    .addField("time",String::class.java)
                    .addField("text",String::class.java)

            // The list field refers to RVIPCharge fetched by name, which exists because it was
            // created just above; default_index is stored beside the list.
            realm.schema.create("RVIPSetting")
                    .addField("id",Long::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                    .addRealmListField("charges",realm.schema.get("RVIPCharge"))
                    .addField("default_index",Int::class.java)

            val setting = realm.schema.get("RSetting")
            val vipSetting = realm.schema.get("RVIPSetting")

            // RSetting gets the vip_setting link only when both classes were found.
            if (setting != null && vipSetting != null){
                setting.addRealmObjectField("vip_setting",vipSetting)
            }

        }
    },

    // version 18 add禁言结束时间
    V18(18) {
        override fun migrate(realm: DynamicRealm) {
            val table = realm.schema.get("RMember")
            // Existing members get 0 for the new required end_time_of_forbid column.
            table?.addField("end_time_of_forbid",Long::class.java,FieldAttribute.REQUIRED)
        }
    },

    // version 19 add文章收费
    V19(19) {
        override fun migrate(realm: DynamicRealm) {
            realm.schema.create("RArticleCharge")
                    .addField("id",Long::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                    .addField("coin",Int::class.java)

            val articleSetting = realm.schema.get("RArticleSetting")
            val articleCharge = realm.schema.get("RArticleCharge")
            if (articleSetting != null && articleCharge != null){
                // Each RArticleSetting gains a list of RArticleCharge rows, and each charge
                // carries its own id primary key.
                articleSetting.addRealmListField("charges", articleCharge)
            }

            // Overwrites setting_checksum with an empty string on every RChatConfig row; V21, V23
            // and V24 repeat this same reset.
            realm.schema.get("RChatConfig")?.transform(){obj ->
                obj.set("setting_checksum","")
            }
        }
    },

    // version 20 add订阅消息
    V20(20) {
        override fun migrate(realm: DynamicRealm) {
            realm.schema.create("RSubscribeMessage")
                    .addField("id",Long::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                    .addField("message_id",Long::class.java)
                    .addField("type_name",String::class.java)
                    .addField("content",String::class.java)
                    .addField("update_time",Date::class.java)
                    .addField("is_read",Boolean::class.java,FieldAttribute.REQUIRED)
                    .addField("is_top",Boolean::class.java,FieldAttribute.REQUIRED)

            // Adds a required Long for the subscription read position; existing config rows start
            // at 0.
            realm.schema.get("RChatConfig")?.addField("subscribe_last_read",Long::class.java,FieldAttribute.REQUIRED)
        }
    },

    V21(21) {
        override fun migrate(realm: DynamicRealm) {
            // Both tip columns end up nullable through the REQUIRED then setNullable chain.
            realm.schema.get("RArticleSetting")?.addField("free_tips",String::class.java,FieldAttribute.REQUIRED)?.setNullable("free_tips",true)?.
                    addField("pay_tips",String::class.java,FieldAttribute.REQUIRED)?.setNullable("pay_tips",true)

            realm.schema.get("RChatConfig")?.transform(){obj ->
                obj.set("setting_checksum","")
            }

            // The two Int columns are added without attributes; on an existing RSubscribeMessage
            // class they are added to every stored row.
            realm.schema.get("RSubscribeMessage")?.addField("article_id",Int::class.java)?.addField("group_id",Int::class.java)
        }

    },

    // version 22
    V22(22) {
        override fun migrate(realm: DynamicRealm) {
            // Each added String is made nullable, while the two Int columns are added without
            // attributes.
            realm.schema.get("RSubscribeMessage")?.
                    addField("group_name",String::class.java, FieldAttribute.REQUIRED)?.
                    setNullable("group_name",true)?.
                    addField("user_id",Int::class.java)?.
                    addField("user_name",String::class.java, FieldAttribute.REQUIRED)?.
                    setNullable("user_name",true)?.
                    addField("user_avatar",String::class.java, FieldAttribute.REQUIRED)?.
                    setNullable("user_avatar",true)?.
                    addField("unread_count",Int::class.java)

            realm.schema.get("RChatConfig")?.
                    addField("notice_last_read",Long::class.java, FieldAttribute.REQUIRED)

            // http_msg_id is added only when the RAuthenticationMessage class exists in the old
            // schema.
            realm.schema.get("RAuthenticationMessage")?.
                    addField("http_msg_id",Long::class.java, FieldAttribute.REQUIRED)
        }

    },

    // version 23 add关联比赛
    V23(23) {
        override fun migrate(realm: DynamicRealm) {
            // group_id is the primary key, so each group relates to at most one match row.
            realm.schema.create("RRelateMatch")
                    .addField("group_id",Int::class.java,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                    .addField("ball_kind",Int::class.java)
                    .addField("match_id",Int::class.java)

            realm.schema.get("RChatConfig")?.transform(){obj ->
                obj.set("setting_checksum","")
            }

            val chat = realm.schema.get("RChatMessage")
            chat?.transform() { obj ->
                val bodyKind = obj.getInt("bodyKind")
                val data = obj.getByteArray("data")
                // Rows without a payload are skipped, so already unpacked rows and non-payload
                // messages pass through unchanged.
                if (data == null) {
                    return@transform
                }
                try {
                    if (bodyKind == 11) {
                        // For bodyKind 11 the Tag's likes value goes to user_id and label goes to
                        // title.
                        val tag = Post.Tag.parseFrom(data)
                        obj.set("user_id",tag.likes) // 点赞人userId
                        obj.set("title",tag.label) // 点赞人昵称
                        obj.set("data", null)
                    }else if (bodyKind == 12) {
                        val reward = Post.Reward.parseFrom(data) // 赞赏实体
                        // For bodyKind 12 the Reward's id2 goes to user_id, title goes to title
                        // and coins goes to the time column.
                        obj.set("user_id",reward.id2) // 赞赏提示 赞赏人userId
                        obj.set("title",reward.title) // 赞赏人昵称
                        obj.set("time",reward.coins) // 金额
                        obj.set("data", null)
                    }
                } catch (e: InvalidProtocolBufferException) {
                    // As in the other unpacking steps, a bad payload is logged and its row keeps
                    // the data bytes.
                    e.printStackTrace()
                }
            }
        }
    },

    V24(24) {
        override fun migrate(realm: DynamicRealm) {
            // Adds three nullable hint strings to RArticleSetting, using the same REQUIRED then
            // setNullable chain.
            realm.schema.get("RArticleSetting")?.addField("title_hint",String::class.java,FieldAttribute.REQUIRED)?.setNullable("title_hint",true)?.
            addField("free_content_hint",String::class.java,FieldAttribute.REQUIRED)?.setNullable("free_content_hint",true)?.
            addField("pay_content_hint",String::class.java,FieldAttribute.REQUIRED)?.setNullable("pay_content_hint",true)

            realm.schema.get("RChatConfig")?.transform(){obj ->
                obj.set("setting_checksum","")
            }
        }
    };

    /**
     * Each constant supplies its own body, which receives the DynamicRealm of the running
     * migration and edits its schema and rows in place.
     */
    abstract fun migrate(realm: DynamicRealm)

    companion object {
        fun findByVersion(version: Long): MigrationVersion? {
            // A linear scan over all constants; versions with no step, such as 0 or 25, give null.
            return values().firstOrNull { it.version == version }
        }

        fun latest(): MigrationVersion {
            // Returns the last declared constant, V24; this equals the highest version only
            // because the constants are declared in ascending order, so a new step must be
            // appended after V24.
            return values().last()
        }
    }
}
