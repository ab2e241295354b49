// Compose stand-in: a text style (not applied).
package G0

class J_2
