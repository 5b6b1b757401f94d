/*
 * Nests the ExternalWithSignature summary signature, a HasKSerializable, inside CVL and
 * SummarySignature.
 */
package spec

import utils.HasKSerializable

class CVL {
    interface SummarySignature {
        interface ExternalWithSignature : SummarySignature, HasKSerializable
    }
}
