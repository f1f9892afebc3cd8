package app.model

import kotlinx.serialization.Serializable

/**
 * Named only by ProgressItemCompanion; no caller reads a member, so it declares none.
 */
@Serializable
class ProgressItem
