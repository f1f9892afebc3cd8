package vector

/** The default path fill type (PathFillType.NonZero) as ImageVectorBuilder.addPath takes it. */
@JvmField
val DefaultFillType: Int = 0
