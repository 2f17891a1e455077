/*
 * Holds one immutable choice group row for the menu item screen: seventeen values fixed at
 * construction, of which id and choiceOptionModels must be non-null while name, header, selections
 * and tag may be null. equals and hashCode agree field by field, and toString prints every field.
 * The nested Builder is the mutable side: toBuilder seeds it from an existing model, callers
 * change some fields, and build checks that each required field was set before constructing an
 * AutoValue_ChoiceGroupModel, so edited copies are made without touching the original.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;

import java.util.List;

/**
 * Abstract, so instances come from its concrete subclass through ChoiceGroupModel.create or
 * Builder.build; every field is final and set once in the constructor.
 */
abstract class $AutoValue_ChoiceGroupModel extends ChoiceGroupModel {

  private final String id;
  private final String name;
  private final int nameColorId;
  private final String header;
  private final int warningVisibility;
  private final String selections;
  private final int selectionVisibility;
  private final int selectionColorId;
  private final int highlightVisibility;
  private final int caretId;
  private final boolean expanded;
  private final String tag;
  private final int maxChoices;
  private final int minChoices;
  private final boolean requiresSelection;
  private final int remainingRequiredSelections;
  /**
   * Stored as passed in, with no copy taken, so a caller that keeps and mutates the list changes
   * what this model returns.
   */
  private final List<ChoiceOptionModel> choiceOptionModels;

  $AutoValue_ChoiceGroupModel(
      String id,
      String name,
      int nameColorId,
      String header,
      int warningVisibility,
      String selections,
      int selectionVisibility,
      int selectionColorId,
      int highlightVisibility,
      int caretId,
      boolean expanded,
      String tag,
      int maxChoices,
      int minChoices,
      boolean requiresSelection,
      int remainingRequiredSelections,
      List<ChoiceOptionModel> choiceOptionModels) {
    // Only id and choiceOptionModels are null-checked; a null for either fails here with a
    // NullPointerException naming the field, while the four other String values are accepted as
    // null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.name = name;
    this.nameColorId = nameColorId;
    this.header = header;
    this.warningVisibility = warningVisibility;
    this.selections = selections;
    this.selectionVisibility = selectionVisibility;
    this.selectionColorId = selectionColorId;
    this.highlightVisibility = highlightVisibility;
    this.caretId = caretId;
    this.expanded = expanded;
    this.tag = tag;
    this.maxChoices = maxChoices;
    this.minChoices = minChoices;
    this.requiresSelection = requiresSelection;
    this.remainingRequiredSelections = remainingRequiredSelections;
    if (choiceOptionModels == null) {
      throw new NullPointerException("Null choiceOptionModels");
    }
    this.choiceOptionModels = choiceOptionModels;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getNameColorId() {
    return nameColorId;
  }

  @Override
  public String getHeader() {
    return header;
  }

  @Override
  public int getWarningVisibility() {
    return warningVisibility;
  }

  @Override
  public String getSelections() {
    return selections;
  }

  @Override
  public int getSelectionVisibility() {
    return selectionVisibility;
  }

  @Override
  public int getSelectionColorId() {
    return selectionColorId;
  }

  @Override
  public int getHighlightVisibility() {
    return highlightVisibility;
  }

  @Override
  public int getCaretId() {
    return caretId;
  }

  @Override
  public boolean getExpanded() {
    return expanded;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public int getMaxChoices() {
    return maxChoices;
  }

  @Override
  public int getMinChoices() {
    return minChoices;
  }

  @Override
  public boolean getRequiresSelection() {
    return requiresSelection;
  }

  @Override
  public int getRemainingRequiredSelections() {
    return remainingRequiredSelections;
  }

  @Override
  public List<ChoiceOptionModel> getChoiceOptionModels() {
    return choiceOptionModels;
  }

  /**
   * Prints every field in declaration order under the ChoiceGroupModel name instead of this
   * class's own name.
   */
  @Override
  public String toString() {
    return "ChoiceGroupModel{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "nameColorId=" + nameColorId + ", "
        + "header=" + header + ", "
        + "warningVisibility=" + warningVisibility + ", "
        + "selections=" + selections + ", "
        + "selectionVisibility=" + selectionVisibility + ", "
        + "selectionColorId=" + selectionColorId + ", "
        + "highlightVisibility=" + highlightVisibility + ", "
        + "caretId=" + caretId + ", "
        + "expanded=" + expanded + ", "
        + "tag=" + tag + ", "
        + "maxChoices=" + maxChoices + ", "
        + "minChoices=" + minChoices + ", "
        + "requiresSelection=" + requiresSelection + ", "
        + "remainingRequiredSelections=" + remainingRequiredSelections + ", "
        + "choiceOptionModels=" + choiceOptionModels
        + "}";
  }

  /**
   * Accepts any ChoiceGroupModel and reads the other side through its getters, so two models with
   * equal fields compare equal whatever their concrete class; the identity check settles the self
   * comparison at once.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChoiceGroupModel) {
      ChoiceGroupModel that = (ChoiceGroupModel) o;
      // id and choiceOptionModels are compared directly because the constructor forbids null for
      // them; the nullable Strings treat two nulls as equal and null against a value as unequal.
      // The list comparison uses List.equals, so option order matters.
      return (this.id.equals(that.getId()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && (this.nameColorId == that.getNameColorId())
           && ((this.header == null) ? (that.getHeader() == null) : this.header.equals(that.getHeader()))
           && (this.warningVisibility == that.getWarningVisibility())
           && ((this.selections == null) ? (that.getSelections() == null) : this.selections.equals(that.getSelections()))
           && (this.selectionVisibility == that.getSelectionVisibility())
           && (this.selectionColorId == that.getSelectionColorId())
           && (this.highlightVisibility == that.getHighlightVisibility())
           && (this.caretId == that.getCaretId())
           && (this.expanded == that.getExpanded())
           && ((this.tag == null) ? (that.getTag() == null) : this.tag.equals(that.getTag()))
           && (this.maxChoices == that.getMaxChoices())
           && (this.minChoices == that.getMinChoices())
           && (this.requiresSelection == that.getRequiresSelection())
           && (this.remainingRequiredSelections == that.getRemainingRequiredSelections())
           && (this.choiceOptionModels.equals(that.getChoiceOptionModels()));
    }
    return false;
  }

  /**
   * Mixes the fields in the same order equals compares them: each step multiplies the running
   * value by 1000003 and XORs in the next field's hash, with int overflow simply wrapping. Null
   * Strings contribute 0, so models equal under equals always get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= nameColorId;
    h *= 1000003;
    h ^= (header == null) ? 0 : header.hashCode();
    h *= 1000003;
    h ^= warningVisibility;
    h *= 1000003;
    h ^= (selections == null) ? 0 : selections.hashCode();
    h *= 1000003;
    h ^= selectionVisibility;
    h *= 1000003;
    h ^= selectionColorId;
    h *= 1000003;
    h ^= highlightVisibility;
    h *= 1000003;
    h ^= caretId;
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h ^= expanded ? 1231 : 1237;
    h *= 1000003;
    h ^= (tag == null) ? 0 : tag.hashCode();
    h *= 1000003;
    h ^= maxChoices;
    h *= 1000003;
    h ^= minChoices;
    h *= 1000003;
    h ^= requiresSelection ? 1231 : 1237;
    h *= 1000003;
    h ^= remainingRequiredSelections;
    h *= 1000003;
    h ^= choiceOptionModels.hashCode();
    return h;
  }

  /**
   * Starts a Builder pre-filled from this model's getters; the option list reference is handed
   * over as is, which is why deepCopy rebuilds the options before building.
   */
  @Override
  public ChoiceGroupModel.Builder toBuilder() {
    return new $AutoValue_ChoiceGroupModel.Builder(this);
  }

  /**
   * Mutable counterpart of the model. Primitive properties are held boxed so that null can mean
   * never set, which build uses to report what is missing; the no-argument constructor leaves
   * everything null, so a fresh Builder can build only after every required property is supplied.
   */
  static final class Builder implements ChoiceGroupModel.Builder {
    private String id;
    private String name;
    private Integer nameColorId;
    private String header;
    private Integer warningVisibility;
    private String selections;
    private Integer selectionVisibility;
    private Integer selectionColorId;
    private Integer highlightVisibility;
    private Integer caretId;
    private Boolean expanded;
    private String tag;
    private Integer maxChoices;
    private Integer minChoices;
    private Boolean requiresSelection;
    private Integer remainingRequiredSelections;
    private List<ChoiceOptionModel> choiceOptionModels;
    Builder() {
    }
    /**
     * Copies each value through the source's getters, boxing the primitives, so build on an
     * untouched Builder from toBuilder passes the required-property check.
     */
    private Builder(ChoiceGroupModel source) {
      this.id = source.getId();
      this.name = source.getName();
      this.nameColorId = source.getNameColorId();
      this.header = source.getHeader();
      this.warningVisibility = source.getWarningVisibility();
      this.selections = source.getSelections();
      this.selectionVisibility = source.getSelectionVisibility();
      this.selectionColorId = source.getSelectionColorId();
      this.highlightVisibility = source.getHighlightVisibility();
      this.caretId = source.getCaretId();
      this.expanded = source.getExpanded();
      this.tag = source.getTag();
      this.maxChoices = source.getMaxChoices();
      this.minChoices = source.getMinChoices();
      this.requiresSelection = source.getRequiresSelection();
      this.remainingRequiredSelections = source.getRemainingRequiredSelections();
      this.choiceOptionModels = source.getChoiceOptionModels();
    }
    /**
     * Not part of the ChoiceGroupModel.Builder interface, so only code holding this concrete type,
     * such as ChoiceGroupModel.builder, can set the id; a Builder obtained through toBuilder keeps
     * the source's id. Null is rejected here rather than at build.
     */
    public ChoiceGroupModel.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setName(String name) {
      this.name = name;
      return this;
    }
    /**
     * Each int or boolean setter boxes its argument, turning the field from unset to set; no
     * setter can unset it again.
     */
    @Override
    public ChoiceGroupModel.Builder setNameColorId(int nameColorId) {
      this.nameColorId = nameColorId;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setHeader(String header) {
      this.header = header;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setWarningVisibility(int warningVisibility) {
      this.warningVisibility = warningVisibility;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setSelections(String selections) {
      this.selections = selections;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setSelectionVisibility(int selectionVisibility) {
      this.selectionVisibility = selectionVisibility;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setSelectionColorId(int selectionColorId) {
      this.selectionColorId = selectionColorId;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setTag(String tag) {
      this.tag = tag;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setHighlightVisibility(int highlightVisibility) {
      this.highlightVisibility = highlightVisibility;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setCaretId(int caretId) {
      this.caretId = caretId;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setExpanded(boolean expanded) {
      this.expanded = expanded;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setMaxChoices(int maxChoices) {
      this.maxChoices = maxChoices;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setMinChoices(int minChoices) {
      this.minChoices = minChoices;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setRequiresSelection(boolean requiresSelection) {
      this.requiresSelection = requiresSelection;
      return this;
    }
    @Override
    public ChoiceGroupModel.Builder setRemainingRequiredSelections(int remainingRequiredSelections) {
      this.remainingRequiredSelections = remainingRequiredSelections;
      return this;
    }
    /**
     * Rejects null immediately, matching the constructor, so an empty list is the way to express a
     * group with no options.
     */
    @Override
    public ChoiceGroupModel.Builder setChoiceOptionModels(List<ChoiceOptionModel> choiceOptionModels) {
      if (choiceOptionModels == null) {
        throw new NullPointerException("Null choiceOptionModels");
      }
      this.choiceOptionModels = choiceOptionModels;
      return this;
    }
    /**
     * Collects the name of every unset required property before throwing, so one failure reports
     * all gaps. For example ChoiceGroupModel.builder("a").build() fails with "Missing required
     * properties: nameColorId warningVisibility selectionVisibility selectionColorId
     * highlightVisibility caretId expanded maxChoices minChoices requiresSelection", since only
     * id, the option list and remainingRequiredSelections were set. name, header, selections and
     * tag are not checked and may stay null.
     */
    @Override
    public ChoiceGroupModel build() {
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (nameColorId == null) {
        missing += " nameColorId";
      }
      if (warningVisibility == null) {
        missing += " warningVisibility";
      }
      if (selectionVisibility == null) {
        missing += " selectionVisibility";
      }
      if (selectionColorId == null) {
        missing += " selectionColorId";
      }
      if (highlightVisibility == null) {
        missing += " highlightVisibility";
      }
      if (caretId == null) {
        missing += " caretId";
      }
      if (expanded == null) {
        missing += " expanded";
      }
      if (maxChoices == null) {
        missing += " maxChoices";
      }
      if (minChoices == null) {
        missing += " minChoices";
      }
      if (requiresSelection == null) {
        missing += " requiresSelection";
      }
      if (remainingRequiredSelections == null) {
        missing += " remainingRequiredSelections";
      }
      if (choiceOptionModels == null) {
        missing += " choiceOptionModels";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox here; the check above guarantees none of the required ones is null
      // at this point.
      return new AutoValue_ChoiceGroupModel(
          this.id,
          this.name,
          this.nameColorId,
          this.header,
          this.warningVisibility,
          this.selections,
          this.selectionVisibility,
          this.selectionColorId,
          this.highlightVisibility,
          this.caretId,
          this.expanded,
          this.tag,
          this.maxChoices,
          this.minChoices,
          this.requiresSelection,
          this.remainingRequiredSelections,
          this.choiceOptionModels);
    }
  }

}
