package app.random

import java.util.Random

/**
 * Each calling thread gets its own Random, so callers need no locking around it.
 */
class RandomSupplier : PlatformRandom() {
	// One Random instance per thread
	val randomStorage = RandomThreadLocal(0)

	override fun random(): Random = randomStorage.get()
}
