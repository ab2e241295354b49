// Compose stand-in: a field's keyboard options (not applied).
package x

class Q_2(val keyboardType: Int, val imeAction: Int, val mask: Int)
