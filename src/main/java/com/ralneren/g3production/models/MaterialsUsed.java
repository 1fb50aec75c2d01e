/*
 * Holds one material-usage record tied to a job and a project, with a name, a quantity, a material
 * id and three titled extra fields. Every field is public, so callers may set it directly or
 * through the accessors, and both paths write the same storage. toString supplies the name for
 * display, toQuantityString renders a text summary, and equals decides identity from four ids
 * alone.
 */
package com.ralneren.g3production.models;

import java.util.Objects;

public class MaterialsUsed {
    public String materialName;
    public Integer materialUsedId;
    public Integer jobId;
    public Integer projectId;
    public double quantity;
    public Integer materialId;
    /**
     * Three title/value pairs. The titles go into toQuantityString but the values do not, and none
     * of them takes part in equals.
     */
    public String field1Title;
    public String field2Title;
    public String field3Title;
    public String field1Value;
    public String field2Value;
    public String field3Value;
    public Integer position;

    /**
     * Only position and quantity get starting values here. The Integer ids stay null until set,
     * and equals treats two nulls as matching.
     */
    public MaterialsUsed() {
        position = 0;
        quantity = 0;
    }

    @Override
    public String toString() {
        return materialName;
    }

    public String toQuantityString() {
        // Builds JSON-shaped text by plain concatenation, quoting every value including the
        // number. For name Tile, quantity 3 and material id 7 it starts
        // {"MaterialName":"Tile","Quantity":"3.0","MaterialId":"7", and an unset title shows as
        // "null" in quotes. jobId, projectId, position and the field values are left out.
        return "{\"MaterialName\":\"" + materialName + "\",\"Quantity\":\"" + quantity + "\"," +
                "\"MaterialId\":\"" + materialId + "\",\"Feild1Title\":\"" + field1Title + "\",\"Field2Title\":\"" + field2Title+"\"," +
                "\"Field3Title\":\"" + field3Title + "\"}";
    }

    public String getField1Value() {
        return field1Value;
    }

    public String getField2Value() {
        return field2Value;
    }

    public String getField3Value() {
        return field3Value;
    }

    public void setMaterialId(Integer materialId) {
        this.materialId = materialId;
    }

    public void setField1Title(String field1Title) {
        this.field1Title = field1Title;
    }

    public void setField2Title(String field2Title) {
        this.field2Title = field2Title;
    }

    public void setField3Title(String field3Title) {
        this.field3Title = field3Title;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getField1Title() {
        return field1Title;
    }

    public String getField2Title() {
        return field2Title;
    }

    public String getField3Title() {
        return field3Title;
    }

    public String getMaterialName() {
        return materialName;
    }

    public Integer getMaterialId() {
        return materialId;
    }

    public Integer getMaterialUsedId() {
        return materialUsedId;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setField1Value(String field1Value) {
        this.field1Value = field1Value;
    }

    public void setField2Value(String field2Value) {
        this.field2Value = field2Value;
    }

    public void setField3Value(String field3Value) {
        this.field3Value = field3Value;
    }

    public void setMaterialUsedId(Integer materialUsedId) {
        this.materialUsedId = materialUsedId;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Integer getJobId() {
        return jobId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setJobId(Integer jobId) {
        this.jobId = jobId;
    }

    @Override
    public boolean equals(Object o) {
        Boolean b = false;
        if (o instanceof MaterialsUsed) {
            MaterialsUsed ma = (MaterialsUsed) o;
            // Objects.equals lets two null ids count as equal. Name, quantity, position and field
            // data are ignored, so two entries can differ only by these four ids.
            if (Objects.equals(projectId, ma.projectId) && Objects.equals(jobId, ma.jobId) && Objects.equals(materialId, ma.materialId) && Objects.equals(materialUsedId, ma.materialUsedId))
                b = true;
        }
        return b;
    }
}
