/*
 * Holds an immutable menu item for search results, built from twelve constructor arguments and
 * exposed through MenuItem3's getters, several of them with snake_case JSON names. The constructor
 * rejects null for the four lists (highlightings, dishes, badges, tags) with a
 * NullPointerException that names the field, while the scalar and object fields may be null.
 * equals and hashCode depend on that split: the lists are compared and hashed directly, and the
 * other fields go through null-aware checks.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.restaurant.model.MenuBadge;

import java.util.List;

abstract class SearchMenuItemResponseModel extends MenuItem3 {

  private final String id;
  private final String name;
  private final String description;
  private final Integer position;
  private final String categoryName;
  private final List<HighlightingInfo> highlightings;
  private final Float score;
  private final Double minimumPriceVariation;
  private final MediaAsset mediaImage;
  private final List<String> dishes;
  private final List<MenuBadge> badges;
  private final List<String> tags;

  /**
   * Null checks run in argument order, so when several lists are null the message names the first
   * one; for example, null dishes and null tags reports "Null dishes". Lists are stored by
   * reference, so later changes to a caller's list show through the getters and change equals and
   * hashCode results.
   */
  SearchMenuItemResponseModel(final String id, final String name, final String description, final Integer position,
                              final String categoryName, final List<HighlightingInfo> highlightings, final Float score,
                              final Double minimumPriceVariation, final MediaAsset mediaImage,
                              final List<String> dishes,
                              final List<MenuBadge> badges, final List<String> tags) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.position = position;
    this.categoryName = categoryName;
    if (highlightings == null) {
      throw new NullPointerException("Null highlightings");
    }
    this.highlightings = highlightings;
    this.score = score;
    this.minimumPriceVariation = minimumPriceVariation;
    this.mediaImage = mediaImage;
    if (dishes == null) {
      throw new NullPointerException("Null dishes");
    }
    this.dishes = dishes;
    if (badges == null) {
      throw new NullPointerException("Null badges");
    }
    this.badges = badges;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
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
  public String getDescription() {
    return description;
  }

  @Override
  public Integer getPosition() {
    return position;
  }

  @Override
  @SerializedName("category_name")
  public String getCategoryName() {
    return categoryName;
  }

  @Override
  @SerializedName("highlighting_info")
  public List<HighlightingInfo> getHighlightingInfo() {
    return highlightings;
  }

  @Override
  public Float getPrice() {
    return score;
  }

  @Override
  @SerializedName("minimum_price_variation")
  public Double getMinimumPriceVariation() {
    return minimumPriceVariation;
  }

  @Override
  @SerializedName("media_image")
  public MediaAsset getMediaImage() {
    return mediaImage;
  }

  @Override
  public List<String> getDietaryTags() {
    return dishes;
  }

  @Override
  @SerializedName("badge_list")
  public List<MenuBadge> getBadgeList() {
    return badges;
  }

  @Override
  @SerializedName("tag_list")
  public List<String> getTagList() {
    return tags;
  }

  /**
   * Lists print through their own toString, so the text grows with the item's highlightings,
   * dishes, badges and tags.
   */
  @Override
  public String toString() {
    return "SearchMenuItemResponseModel{"
        + "id=" + id +
        ", name=" + name +
        ", description=" + description +
        ", price=" + position +
        ", categoryName=" + categoryName +
        ", highlightings=" + highlightings +
        ", score=" + score +
        ", minimumPriceVariation=" + minimumPriceVariation +
        ", mediaImage=" + mediaImage +
        ", dishes=" + dishes +
        ", badges=" + badges +
        ", tags=" + tags +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MenuItem3 qualifies and is compared through its getters. The four lists skip the null
    // guard because the constructor made them non-null; if the other object returns a null list,
    // List.equals gives false rather than throwing.
    if (o instanceof MenuItem3) {
      MenuItem3 that = (MenuItem3) o;
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.position == null ? that.getPosition() == null : this.position.equals(that.getPosition()))
          && (this.categoryName == null ? that.getCategoryName() == null : this.categoryName.equals(that.getCategoryName()))
          && this.highlightings.equals(that.getHighlightingInfo())
          && (this.score == null ? that.getPrice() == null : this.score.equals(that.getPrice()))
          && (this.minimumPriceVariation == null ? that.getMinimumPriceVariation() == null : this.minimumPriceVariation.equals(that.getMinimumPriceVariation()))
          && (this.mediaImage == null ? that.getMediaImage() == null : this.mediaImage.equals(that.getMediaImage()))
          && this.dishes.equals(that.getDietaryTags())
          && this.badges.equals(that.getBadgeList())
          && this.tags.equals(that.getTagList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the twelve fields in the same order as equals: multiply by 1000003, then XOR the
    // field's hash, using 0 for a null field that is allowed to be null. List hashes depend on
    // element order, so tags of [a, b] and [b, a] give different results, just as equals treats
    // them as different.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (position == null) ? 0 : position.hashCode();
    h *= 1000003;
    h ^= (categoryName == null) ? 0 : categoryName.hashCode();
    h *= 1000003;
    h ^= highlightings.hashCode();
    h *= 1000003;
    h ^= (score == null) ? 0 : score.hashCode();
    h *= 1000003;
    h ^= (minimumPriceVariation == null) ? 0 : minimumPriceVariation.hashCode();
    h *= 1000003;
    h ^= (mediaImage == null) ? 0 : mediaImage.hashCode();
    h *= 1000003;
    h ^= (dishes.hashCode());
    h *= 1000003;
    h ^= (badges.hashCode());
    h *= 1000003;
    h ^= (tags.hashCode());

    return h;
  }
}
