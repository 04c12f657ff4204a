package app.onboarding.anim

/** Something that [delayedStart] starts once its delay is over. */
fun interface Startable {
    fun start()
}
