/*
 * Holds a name and a default value as a value object whose equality, hash and text form use both
 * fields.
 */
package unnamed;

public final class SchemaField {

	@Override
	public final boolean equals(Object that) {
		if (this == that) {
			return true;
		}

		if (!(that instanceof SchemaField)) {
			return false;
		}

		SchemaField other = (SchemaField) that;
		// Fields are compared through ValueChecks.areEqual, name first; a mismatch in either field
		// returns false.
		if (!ValueChecks.areEqual(this.name, other.name)) {
			return false;
		}

		if (!ValueChecks.areEqual(this.defaultValue, other.defaultValue)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = name.hashCode() * 31;
		// Combines the fields as name hash times 31 plus default hash, e.g. hashes 1 and 2 give
		// 33.
		result += defaultValue.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return IdHasher.concat("Field(name=", name, ", default=", defaultValue, ")");
	}

	public SchemaField(String name, String defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public final String name;
	public final String defaultValue;
}
