/*
 * Snapshot record for one Float. create copies the current value, and assign copies it in from
 * another record of this type.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

class FloatStateStateRecord(var value: Float) : StateRecord() {

  override fun assign(value: StateRecord) {
    this.value = (value as FloatStateStateRecord).value
  }

  override fun create(): StateRecord = FloatStateStateRecord(this.value)
}
