package app.ui2

class CanMarkProgressCoroutine(
    val repository: J.u3_2,
    val tokenState: N.b0_2<String?>,
    val userState: N.b0_2<SubjectDetailUiState>,
) : suspend () -> Boolean {
    /**
     * Returns true only with a non-null token and a non-null userCollection. Otherwise it passes a
     * message to J.u3_2.b and returns false. The token is checked first.
     */
    override suspend operator fun invoke(): Boolean {
        val token = tokenState.value
        var result = false
        if (token == null) {
            J.u3_2.b(repository, "\u767b\u5f55\u540e\u624d\u80fd\u6807\u8bb0\u8fdb\u5ea6")
        } else if (userState.value.userCollection == null) {
            J.u3_2.b(repository, "\u6536\u85cf\u6761\u76ee\u540e\u624d\u80fd\u6807\u8bb0\u8fdb\u5ea6")
        } else {
            result = true
        }
        return result
    }
}
