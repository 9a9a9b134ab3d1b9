package unnamed

/**
 * Receives the captcha answer: the encrypted point JSON and the captcha's token.
 */
interface SlideChangeListener {
    fun slideChangeListener(pointJson: String, token: String)
}
