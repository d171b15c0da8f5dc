/*
 * Fixes RoundResults to BaccaratResult, giving a message class with no type parameter.
 */
package gameplay.casinomobile.domains.messages;

import gameplay.casinomobile.domains.BaccaratResult;
import gameplay.casinomobile.domains.RoundResults;

public class BaccaratResults extends RoundResults<BaccaratResult> {
}
