package unnamed

/** Title, subtitle and text of an order status; kind tells the caller's place. */
data class StatusSummary(val kind: Int, val title: String?, val subtitle: String?, val text: String?)
