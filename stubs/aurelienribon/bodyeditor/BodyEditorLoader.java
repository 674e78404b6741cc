package aurelienribon.bodyeditor;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Small replacement for the Physics Body Editor's loader, which no registry serves.
 * Reads the editor's JSON (rigidBodies, each with a name, polygons of {x, y} points and circles of {cx, cy, r},
 * in units of the image width) and attaches one fixture per polygon and circle to a body.
 */
public final class BodyEditorLoader {

	private final JsonValue rigidBodies;

	public BodyEditorLoader(FileHandle file) {
		rigidBodies = new JsonReader().parse(file).get("rigidBodies");
	}

	/**
	 * Attaches the named rigid body's shapes, scaled, to the body with the given fixture settings.
	 */
	public void attachFixture(Body body, String name, FixtureDef fd, float scale) {
		JsonValue model = null;
		for (JsonValue rigidBody : rigidBodies) {
			if (name.equals(rigidBody.getString("name"))) {
				model = rigidBody;
			}
		}
		// An unknown name throws IllegalArgumentException in this stub, whereas the library's
		// loader throws a plain RuntimeException with the same message.
		if (model == null) {
			throw new IllegalArgumentException("Name '" + name + "' was not found.");
		}
		Shape previous = fd.shape;
		for (JsonValue polygon : model.get("polygons")) {
			Vector2[] vertices = new Vector2[polygon.size];
			for (int i = 0; i < vertices.length; i++) {
				vertices[i] = new Vector2(polygon.get(i).getFloat("x"), polygon.get(i).getFloat("y")).scl(scale);
			}
			PolygonShape shape = new PolygonShape();
			shape.set(vertices);
			attach(body, fd, shape);
		}
		for (JsonValue circle : model.get("circles")) {
			CircleShape shape = new CircleShape();
			shape.setPosition(new Vector2(circle.getFloat("cx"), circle.getFloat("cy")).scl(scale));
			shape.setRadius(circle.getFloat("r") * scale);
			attach(body, fd, shape);
		}
		fd.shape = previous;
	}

	private static void attach(Body body, FixtureDef fd, Shape shape) {
		fd.shape = shape;
		body.createFixture(fd);
		shape.dispose();
	}
}
