package android.win007.com.webchat

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

class RealmSettingsMigration : RealmMigration {
    var migrated = false

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Unknown versions abort the migration with an error. The slice below uses ordinals, so
        // MigrationVersion entries must be declared in ascending version order.
        val iOld = MigrationVersion.findByVersion(oldVersion) ?: error("还没有定义对应的realm oldVersion")
        val iNew = MigrationVersion.findByVersion(newVersion) ?: error("还没有定义对应的realm newVersion")

        // Run every step after the old version up to and including the new one
        MigrationVersion.values().slice(iOld.ordinal + 1..iNew.ordinal).forEach { it.migrate(realm) }

        // Runs after the version steps on every migration, even when the slice is empty because
        // old and new match.
        applyRequiredFields(realm)
        // Set only when every step and the field pass finished without throwing.
        migrated = true
    }

    // Every instance counts as the same migration
    override fun equals(other: Any?): Boolean {
        return true
    }

    private fun applyRequiredFields(realm: DynamicRealm) {
        requireIdFields(realm)
    }

    private fun requireIdFields(realm: DynamicRealm) {
        // Classes absent from the schema return null and are skipped, so a table that has not been
        // created yet is not an error.
        realm.schema.get("RSetting")?.let { ensureRequired(it, "id") }
        realm.schema.get("RRedPacketSetting")?.let { ensureRequired(it, "id") }
        realm.schema.get("RIllegalWordRestriction")?.let { ensureRequired(it, "id") }
        realm.schema.get("RNonOperatingTimes")?.let { ensureRequired(it, "id") }
        realm.schema.get("RArticlePromotionSetting")?.let { ensureRequired(it, "id") }
        realm.schema.get("RArticleSetting")?.let { ensureRequired(it, "id") }
        realm.schema.get("RIsTopGroup")?.let { ensureRequired(it, "group_id") }
        realm.schema.get("RShutUpTime")?.let { ensureRequired(it, "group_id") }
        realm.schema.get("RStationMessage")?.let { ensureRequired(it, "message_id") }
        realm.schema.get("RVIPCharge")?.let { ensureRequired(it, "amount") }
        realm.schema.get("RVIPSetting")?.let { ensureRequired(it, "id") }
    }

    private fun ensureRequired(schema: RealmObjectSchema, fieldName: String) {
        // Calls setRequired only when isRequired reports false, so running this again leaves the
        // field unchanged.
        if (!schema.isRequired(fieldName)) {
            schema.setRequired(fieldName, true)
        }
    }
}
