/**
 * The θ = 90° plane twin of GraphCanvasC: the same graph, swept over φ.
 */
public class GraphCanvasD extends GraphCanvasC
{
    public GraphCanvasD()
    {
        super();
        // Set after super(), so it replaces whatever GraphCanvasC's constructor left in the flag.
        is_theta_plane = false;
    }
}
