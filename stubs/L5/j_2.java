// Adapter: stands for the annotation kotlinx.serialization.json.JsonClassDiscriminator, as an interface a Java class
// can implement (its instances are then real JsonClassDiscriminator annotations).
package L5;

import kotlinx.serialization.json.JsonClassDiscriminator;

public interface j_2 extends JsonClassDiscriminator {
}
