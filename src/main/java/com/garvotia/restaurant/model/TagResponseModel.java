/*
 * Immutable NamedCount holding a name and an Integer, with equality and hashing over both; count()
 * returns the id field.
 */
package com.garvotia.restaurant.model;

abstract class TagResponseModel extends NamedCount {

    // Attributes
    private final String name;
    private final Integer id;

    /**
     * Class constructor for TagResponseModel
     */
    TagResponseModel(final String name, final Integer id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String name() {
        return this.name;
    }

    /**
     * count() reports the id passed to the constructor, so NamedCount callers see that id as the
     * count.
     */
    @Override
    public Integer count() {
        return this.id;
    }

    @Override
    public String toString() {
        return "TagResponseModel{" +
                "name=" + name + ", " +
                "id=" + id +
                "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof NamedCount) {
            NamedCount that = (NamedCount) object;
            return (this.name == null ? that.name() == null :
                    this.name.equals(that.name())) &&
                    (this.id == null ? that.count() == null :
                    this.id.equals(that.count()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked value: with name and id both null, h is 1000003 squared wrapped to int, which is
        // -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        return h;
    }
}
