// Stand-in for com.pchmn.materialchips.model.ChipInterface (not served by any registry): a chip of
// ChipsInput, as getSelectedChipList hands it out.
package com.pchmn.materialchips.model;

public interface ChipInterface {
    Object getId();
}
